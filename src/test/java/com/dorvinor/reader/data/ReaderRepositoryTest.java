/*
 * Checks that an edition database written as raw SQLite can be opened through
 * ArticleDatabase.Companion.copyDatabase and read back through ReaderRepository. The file holds
 * the tables and the room_master_table row that Room expects. writeEditionDatabase builds that
 * file under the app's files directory. The test then builds the repository from the copied
 * article DAO and the clipping DAO, and reads each query's first LiveData value with firstValue.
 * The rows are two articles, where A2 continues A1, two page articles on pages 1 and 3, one link
 * on page 3, and two table-of-contents sections.
 */
package com.dorvinor.reader.data;

import static com.dorvinor.reader.data.LiveDataTesting.firstValue;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.dorvinor.reader.model.ArticleDB;
import com.dorvinor.reader.model.PageArticleDB;
import com.dorvinor.reader.model.PageUrlDB;
import com.dorvinor.reader.model.TocDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ReaderRepositoryTest {

    /** The edition database as it comes inside a downloaded edition, tables as Room creates them. */
    private static void writeEditionDatabase(File file) {
        // A null cursor factory gives the default cursors. The CREATE statements tolerate an
        // existing file, but the INSERTs are plain, so a file that already held these IDs would
        // make execSQL throw on the primary key.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String sql : new String[]{
                "CREATE TABLE IF NOT EXISTS `ARTICLE_ARTICLE` (`ID` INTEGER NOT NULL, `HEADLINE1` TEXT, `HEADLINE2` TEXT, `BYLINE` TEXT, `CONTENT` TEXT, `ARTICLE_ID` TEXT, `PAGE_NO` TEXT, `CONTINUATION_TO` TEXT, PRIMARY KEY(`ID`))",
                "CREATE TABLE IF NOT EXISTS `PAGE_ARTICLE` (`ID` INTEGER NOT NULL, `ARTICLE_ID` TEXT, `NAME` TEXT, `HEADLINE_BOX` TEXT, `PAGE_NO` TEXT, `CONTINUATION_TO` TEXT, `CONTINUATION_BOX` TEXT, `PAGE_WIDTH` TEXT, `PAGE_HEIGHT` TEXT, PRIMARY KEY(`ID`))",
                "CREATE TABLE IF NOT EXISTS `PAGE_URL` (`ID` INTEGER NOT NULL, `LINK_ID` TEXT, `TARGET` TEXT, `LINK_BOX` TEXT, `PAGE_NO` TEXT, PRIMARY KEY(`ID`))",
                "CREATE TABLE IF NOT EXISTS `TOC` (`ID` INTEGER NOT NULL, `SECTION_NAME` TEXT, `SECTION_START_PAGE_NO` TEXT, PRIMARY KEY(`ID`))",
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd384aef362cb01e31481328a49642334')",
                "INSERT INTO ARTICLE_ARTICLE VALUES (1, 'Flood warning', NULL, 'Staff', '<p>Rain</p>', 'A1', '1', NULL)",
                "INSERT INTO ARTICLE_ARTICLE VALUES (2, 'Flood warning', 'continued', 'Staff', '<p>More</p>', 'A2', '3', 'A1')",
                "INSERT INTO PAGE_ARTICLE VALUES (1, 'A1', 'flood', '0,0,10,10', '1', NULL, NULL, '100', '200')",
                "INSERT INTO PAGE_ARTICLE VALUES (2, 'A2', 'flood', '0,0,10,10', '3', 'A1', '5,5,10,10', '100', '200')",
                "INSERT INTO PAGE_URL VALUES (1, 'L1', 'https://example.invalid/', '1,1,2,2', '3')",
                "INSERT INTO TOC VALUES (1, 'News', '1')",
                "INSERT INTO TOC VALUES (2, 'Sport', '3')"}) {
            db.execSQL(sql);
        }
        // Room checks the room_master_table identity hash against its schema when it opens a file.
        // Setting user_version here goes with that row, so the file reads as one Room created at
        // version 1.
        db.setVersion(1);
        db.close();
    }

    /**
     * Projects each row to one string field, keeping row order, so a query's result compares to a
     * plain list with assertEquals.
     */
    private static <T> List<String> map(List<T> rows, Function<T, String> field) {
        return rows.stream().map(field).collect(Collectors.toList());
    }

    /** The reader opens a downloaded edition's prepackaged database and reads it through the repository. */
    @Test
    public void copiedEditionDatabaseIsReadThroughTheRepository() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        File dir = new File(app.getFilesDir(), "E100");
        dir.mkdirs();
        writeEditionDatabase(new File(dir, "E100.sqlite"));
        // The edition id E100 passed here is also the name of the directory and of the .sqlite
        // file written into it.
        ArticleDatabase articles = ArticleDatabase.Companion.copyDatabase(app, "E100", dir.getPath());
        ClippingDatabase clippings = ClippingDatabase.Companion.getInstance(app);
        ReaderRepository repository = new ReaderRepository(clippings.clippingDao(), articles.articleDao());

        // Both articles come back, A1 before A2.
        assertEquals(Arrays.asList("A1", "A2"), map(firstValue(repository.getArticles()), ArticleDB::getArticleId));
        // A2 is returned for A1 because its CONTINUATION_TO column holds A1. A1's own
        // CONTINUATION_TO is NULL.
        assertEquals("A2", firstValue(repository.getParentArticle("A1")).getArticleId());
        assertEquals(Arrays.asList("A1", "A2"), map(firstValue(repository.getPageArticles()), PageArticleDB::getArticleId));
        // Page 3 holds only A2, whose PAGE_NO is '3'. A1 sits on page 1.
        assertEquals(Collections.singletonList("A2"), map(firstValue(repository.getPageArticleByPage(3)), PageArticleDB::getArticleId));
        // The single PAGE_URL row, L1, has PAGE_NO '3'.
        assertEquals(Collections.singletonList("L1"), map(firstValue(repository.getURLByPage(3)), PageUrlDB::getLinkId));
        assertEquals(Arrays.asList("News", "Sport"), map(firstValue(repository.getSections()), TocDB::getSectionName));
        // Both databases are closed, so the next test opens its own instances.
        articles.close();
        clippings.close();
    }
}
