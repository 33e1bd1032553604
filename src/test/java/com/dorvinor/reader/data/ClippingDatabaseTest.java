/*
 * Checks that ReaderRepository stores a clipping in the process's ClippingDatabase, lists it only
 * under its own edition id, keeps the embedded article and rectangle string, and deletes it.
 * Suspend repository calls are run from Java through BuildersKt.runBlocking, which passes the
 * continuation that the lambda hands on. At the end, the article database is closed and the
 * process is ended, so the process-wide clipping database is not carried into later tests.
 */
package com.dorvinor.reader.data;

import static com.dorvinor.reader.data.LiveDataTesting.firstValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.digital.otago.AppProcess;

import com.dorvinor.reader.model.ArticleDB;
import com.dorvinor.reader.model.ClippingDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class ClippingDatabaseTest {

    /** A clipping of one edition is stored, listed for that edition only, and deleted. */
    @Test
    public void clippingIsStoredListedAndDeleted() throws InterruptedException, ReflectiveOperationException {
        Application app = ApplicationProvider.getApplicationContext();
        ClippingDatabase clippings = ClippingDatabase.Companion.getInstance(app);
        ArticleDatabase articles = ArticleDatabase.Companion.getInstance(app, "E100");
        // The repository takes two DAOs: clippings from the process-wide database, and articles
        // from edition E100's database.
        ReaderRepository repository = new ReaderRepository(clippings.clippingDao(), articles.articleDao());
        ArticleDB article = new ArticleDB(1, "Flood warning", null, "Staff", "<p>Rain</p>", "A1", "1", null);

        ClippingDB clipping = new ClippingDB(0, "E100", 1, "0,0,10,10", null, article);
        // Java cannot call a suspend function directly, so runBlocking supplies the continuation
        // c.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.insertClipping(clipping, c));
        List<ClippingDB> stored = firstValue(repository.getClippings("E100"));
        assertEquals(1, stored.size());
        assertEquals(article, stored.get(0).getArticle());
        // The rectangle is stored and returned as the same string.
        assertEquals("0,0,10,10", stored.get(0).getRectF());
        // A different edition id lists nothing, so listing is filtered by edition.
        assertTrue(firstValue(repository.getClippings("E200")).isEmpty());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.deleteClipping(stored.get(0), c));
        assertTrue(firstValue(repository.getClippings("E100")).isEmpty());
        articles.close();
        AppProcess.end();
    }
}
