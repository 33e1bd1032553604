/*
 * Drives ReaderActivity under Robolectric on an edition that makeEdition builds fresh for each
 * test. The tests check paging, the menu's sections, search and thumbnails, article taps, font
 * size, sharing, clippings, link taps and the region decoder. Tests start the activity with
 * startReader and wait for drawn pages with readyPage. They reach side panels through the fragment
 * tagged FCV, and pages through ViewPager2's f-tagged fragments. Box coordinates are page points,
 * the same numbers written into the database, so tap can aim at them directly. waitUntil advances
 * both the main looper and real time, so work on other threads can finish between checks.
 */
package com.dorvinor.reader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.digital.otago.AppProcess;
import com.dorvinor.reader.R;
import com.dorvinor.reader.data.ArticleDatabase;
import com.dorvinor.reader.util.FileUtil;
import com.dorvinor.reader.view.CropImageView;
import com.dorvinor.reader.view.ReaderView;
import com.dorvinor.reader.view.RegionDecoder;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.PdfRendererStandIn;

/**
 * The reader on an edition laid out as a download leaves it: a PDF of four 300x400 pages, its
 * .sqlite copied into the edition's Room database, and page thumbnails. Page 1 holds article A1
 * and four links, page 3 article A2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PdfRendererStandIn.class, PdfRendererStandIn.PageStandIn.class})
public class ReaderActivityTest {
    // Names the edition's archive folder and its .sqlite file, and is passed to copyDatabase and
    // to the reader intent.
    private static final String ID = "TEST_2024_05_17";
    // Boxes hold x1, y1, x2, y2 in the pages' 300x400 points; A1_BOX is written as the article's
    // HEADLINE_BOX and tapped at its middle.
    private static final float[] A1_BOX = {20, 20, 280, 250};
    // The four link boxes lie below A1_BOX, which ends at y 250, and do not overlap each other, so
    // each tap reaches exactly one link.
    private static final float[] WEB_LINK = {20, 260, 140, 300};
    private static final float[] YOUTUBE_LINK = {160, 260, 280, 300};
    private static final float[] VIDEO_LINK = {20, 320, 140, 360};
    private static final float[] ARTICLE_LINK = {160, 320, 280, 360};

    private Application app;
    private String pdfPath;
    private ReaderActivity activity;

    /** The clippings database is the process's: it goes with the process, as after a run of the app. */
    @After
    public void endProcess() throws ReflectiveOperationException {
        AppProcess.end();
    }

    @Before
    public void makeEdition() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        String editionDir = new FileUtil().getArchiveDir(app) + ID;
        // Creates the edition folder and its pagepng subfolder before anything is written into
        // them.
        new File(editionDir, "pagepng").mkdirs();
        pdfPath = new FileUtil().getPdf(app, ID);
        // Four empty 300x400 pages; their size matches PAGE_WIDTH and PAGE_HEIGHT in PAGE_ARTICLE,
        // so database boxes and PDF points line up one to one.
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 4; i++) {
                document.addPage(new PDPage(new PDRectangle(300, 400)));
            }
            document.save(new File(pdfPath));
        }
        for (int page = 1; page <= 4; page++) {
            // Thumbnails are named s_1.png to s_4.png, with page numbers counted from 1; the
            // thumbnail tests look up rows by these names.
            try (FileOutputStream out = new FileOutputStream(new File(editionDir, "pagepng/s_" + page + ".png"))) {
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Every column except the ID keys is TEXT, so page numbers and boxes are stored as strings
        // such as '1'.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(editionDir, ID + ".sqlite"), null)) {
            db.execSQL("CREATE TABLE `ARTICLE_ARTICLE` (`ID` INTEGER NOT NULL, `HEADLINE1` TEXT, `HEADLINE2` TEXT, `BYLINE` TEXT, `CONTENT` TEXT, `ARTICLE_ID` TEXT, `PAGE_NO` TEXT, `CONTINUATION_TO` TEXT, PRIMARY KEY(`ID`))");
            db.execSQL("CREATE TABLE `PAGE_ARTICLE` (`ID` INTEGER NOT NULL, `ARTICLE_ID` TEXT, `NAME` TEXT, `HEADLINE_BOX` TEXT, `PAGE_NO` TEXT, `CONTINUATION_TO` TEXT, `CONTINUATION_BOX` TEXT, `PAGE_WIDTH` TEXT, `PAGE_HEIGHT` TEXT, PRIMARY KEY(`ID`))");
            db.execSQL("CREATE TABLE `PAGE_URL` (`ID` INTEGER NOT NULL, `LINK_ID` TEXT, `TARGET` TEXT, `LINK_BOX` TEXT, `PAGE_NO` TEXT, PRIMARY KEY(`ID`))");
            db.execSQL("CREATE TABLE `TOC` (`ID` INTEGER NOT NULL, `SECTION_NAME` TEXT, `SECTION_START_PAGE_NO` TEXT, PRIMARY KEY(`ID`))");
            // The placeholders fill ID, HEADLINE1, BYLINE, CONTENT, ARTICLE_ID and PAGE_NO;
            // HEADLINE2 and CONTINUATION_TO stay NULL.
            String article = "INSERT INTO ARTICLE_ARTICLE VALUES (?, ?, NULL, ?, ?, ?, ?, NULL)";
            db.execSQL(article, new Object[] {1, "Harbour bridge reopens", "By Ann Writer", "The harbour bridge reopened today after repairs.", "A1", "1"});
            // A2 has no byline and sits on page 3; the word final in its headline and text is what
            // the search tests look for.
            db.execSQL(article, new Object[] {2, "Rugby final tonight", null, "The final kicks off at seven.", "A2", "3"});
            String pageArticle = "INSERT INTO PAGE_ARTICLE VALUES (?, ?, ?, ?, ?, NULL, NULL, '300', '400')";
            // box(A1_BOX) writes 20.0 20.0 280.0 250.0, because Java prints floats with a decimal
            // part.
            db.execSQL(pageArticle, new Object[] {1, "A1", "bridge", box(A1_BOX), "1"});
            db.execSQL(pageArticle, new Object[] {2, "A2", "rugby", "20 20 140 120", "3"});
            // All four links are on page 1, the page the reader opens on.
            String pageUrl = "INSERT INTO PAGE_URL VALUES (?, ?, ?, ?, '1')";
            db.execSQL(pageUrl, new Object[] {1, "L1", "http://localhost/story", box(WEB_LINK)});
            db.execSQL(pageUrl, new Object[] {2, "L2", "https://www.youtube.com/watch?v=abc123", box(YOUTUBE_LINK)});
            // A target made of digits only; the link test expects it to open VideoActivity.
            db.execSQL(pageUrl, new Object[] {3, "L3", "76979871", box(VIDEO_LINK)});
            // A target equal to an article id; tapping it is expected to jump to A2's page 3,
            // which is pager item 2.
            db.execSQL(pageUrl, new Object[] {4, "L4", "A2", box(ARTICLE_LINK)});
            String toc = "INSERT INTO TOC VALUES (?, ?, ?)";
            // Sections News from page 1 and Sport from page 3; the menu section test picks the
            // second row.
            db.execSQL(toc, new Object[] {1, "News", "1"});
            db.execSQL(toc, new Object[] {2, "Sport", "3"});
        }
        // What the news-stand does when the edition turns READY.
        ArticleDatabase copied = ArticleDatabase.copyDatabase(app, ID, editionDir);
        // Room opens its database lazily, so asking for the writable database opens the copied
        // database once now; it is then closed so the reader opens it itself.
        copied.getOpenHelper().getWritableDatabase();
        copied.close();
    }

    private static String box(float[] b) {
        // Space-separated in the order x1 y1 x2 y2.
        return b[0] + " " + b[1] + " " + b[2] + " " + b[3];
    }

    /** Starts the reader as the read button of a READY edition does. */
    private ReaderView startReader() {
        Intent intent = new Intent(app, ReaderActivity.class)
                .putExtra("editionPath", pdfPath)
                .putExtra("editionId", ID)
                .putExtra("publisher", "none")
                .putExtra("publicationName", "Otago Daily Times");
        // setup() takes the activity through create, start, post-create, resume and visible.
        ActivityController<ReaderActivity> controller = Robolectric.buildActivity(ReaderActivity.class, intent).setup();
        activity = controller.get();
        return readyPage(0);
    }

    /** The page view of a pager item once its tiles are drawn, as the screen would draw it. */
    private ReaderView readyPage(int item) {
        // The fragment may be missing or not yet laid out, so the helper waits for a nonzero
        // width; creating the bitmap below fails with a zero size.
        waitUntil(() -> page(item) != null && page(item).getWidth() > 0);
        ReaderView readerView = page(item);
        Canvas canvas = new Canvas(Bitmap.createBitmap(readerView.getWidth(), readerView.getHeight(), Bitmap.Config.ARGB_8888));
        // Drawing is what asks the view for its tiles, so the view is redrawn on each poll until
        // isReady reports true.
        waitUntil(() -> {
            readerView.draw(canvas);
            return readerView.isReady();
        });
        return readerView;
    }

    private ReaderView page(int item) {
        // FragmentStateAdapter tags each page fragment with f followed by its item id, so with
        // default ids item 2 is tag f2.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + item);
        return fragment == null || fragment.getView() == null ? null : (ReaderView) fragment.getView();
    }

    private static void waitUntil(BooleanSupplier condition) {
        // The 15-second deadline is measured in real time, while each pass also moves the looper's
        // clock forward by 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the main-thread tasks that fall due within the next 20 ms of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            SystemClock.sleep(0);
            try {
                // A real sleep lets work on other threads progress between polls.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A single tap at the middle of a box given in page points (the source is 300x400 too). */
    private static void tap(ReaderView readerView, float[] box) {
        // The middle of A1_BOX, for example, is (150, 135) in page points, turned into view pixels
        // at the current scale.
        PointF point = readerView.sourceToViewCoord((box[0] + box[2]) / 2, (box[1] + box[3]) / 2);
        long now = SystemClock.uptimeMillis();
        readerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        readerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, point.x, point.y, 0));
        // Idling past the double-tap timeout lets a handler that waits to rule out a second tap
        // deliver this as a single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
    }

    private Fragment panel() {
        // Every side panel is shown in the fragment tagged FCV, so that fragment's type tells
        // which panel is open.
        return activity.getSupportFragmentManager().findFragmentByTag("FCV");
    }

    private <T extends View> T panelView(int id) {
        return panel().requireView().findViewById(id);
    }

    private ViewPager2 pager() {
        return activity.findViewById(R.id.viewPager);
    }

    private String pageRange() {
        return ((TextView) activity.findViewById(R.id.tv_page_range)).getText().toString();
    }

    private void click(int id) {
        // performClick runs the listener at once; idle then runs anything the listener posted to
        // the main looper.
        panelView(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openMenu() {
        activity.findViewById(R.id.btn_menu).performClick();
        waitUntil(() -> panel() instanceof MenuFragment && panel().getView() != null);
    }

    /** Waits for a list's rows and clicks row i. */
    private void clickRow(int listId, int count, int i) {
        RecyclerView list = panelView(listId);
        // Waits until the list holds exactly count rows and row i has a bound view holder before
        // clicking it.
        waitUntil(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private ArticleFragment openArticle(ReaderView readerView) {
        // The page's article boxes arrive after the page shows, and a tap before that would hit
        // nothing.
        waitUntil(() -> !readerView.getListPageArticle().isEmpty());
        tap(readerView, A1_BOX);
        waitUntil(() -> panel() instanceof ArticleFragment && panel().getView() != null);
        return (ArticleFragment) panel();
    }

    /** Taps a link until the page's links have arrived and one opens a screen. */
    private Intent tapLink(ReaderView readerView, float[] box) {
        Intent[] started = new Intent[1];
        // The tap is repeated inside the wait because the page's links may not be loaded when the
        // first tap lands; each pass checks for a newly started activity.
        waitUntil(() -> {
            tap(readerView, box);
            started[0] = shadowOf(activity).getNextStartedActivity();
            return started[0] != null;
        });
        return started[0];
    }

    private Intent chooserTarget() {
        // Sharing goes through a chooser, and the actual share intent is carried in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void opensOnFirstPageWithPageCount() {
        startReader();
        assertEquals(0, pager().getCurrentItem());
        assertEquals(4, pager().getAdapter().getItemCount());
        // Portrait shows one page per item, hence four items and the range 1 / 4.
        assertEquals("1 / 4", pageRange());
    }

    @Test
    public void menuSectionJumpsToItsPage() {
        startReader();
        openMenu();
        // Row 1 is Sport, whose start page 3 is item 2.
        clickRow(R.id.rv_section, 2, 1);
        waitUntil(() -> pager().getCurrentItem() == 2);
        assertEquals("3 / 4", pageRange());
    }

    /** Searches the menu for "final" and opens the one article found, on page 3. */
    private void searchForTheFinal() {
        startReader();
        openMenu();
        TextView search = panelView(R.id.tf_search);
        search.setText("final");
        // Triggers the search as the keyboard's search key would; final matches only A2.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        clickRow(R.id.rv_search, 1, 0);
    }

    @Test
    public void menuSearchFindsArticleByWordAndJumps() {
        searchForTheFinal();
        waitUntil(() -> pager().getCurrentItem() == 2);
        assertEquals("3 / 4", pageRange());
    }

    @Test
    @Config(qualifiers = "land")
    public void menuSearchInLandscapeZoomsToAHeadlineOnTheRightHandPage() {
        searchForTheFinal();
        // Page 3 is the right-hand page of the spread of pages 2 and 3.
        waitUntil(() -> pager().getCurrentItem() == 1);
        // Item 1 holds the spread of pages 2 and 3, because item 0 shows page 1 alone, as the
        // range 1 / 4 at start shows.
        ReaderView spread = readyPage(1);
        Canvas canvas = new Canvas(Bitmap.createBitmap(spread.getWidth(), spread.getHeight(), Bitmap.Config.ARGB_8888));
        waitUntil(() -> {
            spread.draw(canvas);
            // A scale above the minimum shows the reader has zoomed in on the headline.
            return spread.getScale() > spread.getMinScale();
        });
        // A centre past half the source width means the view sits on the right-hand page, page 3.
        assertTrue(spread.getCenter().x > spread.getSWidth() / 2f);
    }

    @Test
    public void thumbnailsListPagesAndTapJumps() {
        startReader();
        openMenu();
        click(R.id.ll_thumbnail);
        waitUntil(() -> panel() instanceof ThumbnailFragment);
        // The grid keeps the directory's order.
        List<File> files = Arrays.asList(new File(new FileUtil().getArchiveDir(app) + ID + "/pagepng").listFiles());
        // The row is found by file name, so it is right whatever order listFiles returns.
        int row = files.indexOf(files.stream().filter(f -> f.getName().equals("s_2.png")).findFirst().get());
        clickRow(R.id.rv_thumbnail, 4, row);
        waitUntil(() -> pager().getCurrentItem() == 1);
        assertEquals("2 / 4", pageRange());
    }

    @Test
    @Config(qualifiers = "land")
    public void thumbnailTapInLandscapeLandsOnItsSpread() {
        startReader();
        assertEquals("1 / 4", pageRange());
        openMenu();
        click(R.id.ll_thumbnail);
        waitUntil(() -> panel() instanceof ThumbnailFragment);
        List<File> files = Arrays.asList(new File(new FileUtil().getArchiveDir(app) + ID + "/pagepng").listFiles());
        // Page 3's thumbnail is expected to land on item 1, the spread whose range reads 2-3 / 4.
        int row = files.indexOf(files.stream().filter(f -> f.getName().equals("s_3.png")).findFirst().get());
        clickRow(R.id.rv_thumbnail, 4, row);
        waitUntil(() -> pager().getCurrentItem() == 1);
        assertEquals("2-3 / 4", pageRange());
    }

    @Test
    public void tapOnArticleBoxOpensItsTextOnce() {
        ReaderView readerView = startReader();
        // The page's rows delivered again must not double the box.
        waitUntil(() -> !readerView.getListPageArticle().isEmpty());
        // Hands the view the same rows a second time.
        readerView.setPageArticle(new java.util.ArrayList<>(readerView.getListPageArticle()));
        ArticleFragment article = openArticle(readerView);
        assertEquals("Harbour bridge reopens", ((TextView) article.requireView().findViewById(R.id.tv_headline1)).getText().toString());
        assertEquals("The harbour bridge reopened today after repairs.", ((TextView) article.requireView().findViewById(R.id.tv_content)).getText().toString());
        // A1 has a byline, so the byline view shows.
        assertEquals(View.VISIBLE, article.requireView().findViewById(R.id.tv_byline).getVisibility());
        // Exactly one ArticleFragment exists, so the repeated rows did not open the article twice.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ArticleFragment).count());
    }

    @Test
    public void fontBiggerAndSmallerAreStored() {
        openArticle(startReader());
        android.content.SharedPreferences prefs = activity.getSharedPreferences(activity.getString(R.string.sharedPreferencesFile), Context.MODE_PRIVATE);
        String key = activity.getString(R.string.saved_font_size_key);
        // One step up stores L.
        click(R.id.btn_increase_font);
        assertEquals("L", prefs.getString(key, null));
        click(R.id.btn_decrease_font);
        // Two steps down from L store S.
        click(R.id.btn_decrease_font);
        assertEquals("S", prefs.getString(key, null));
    }

    @Test
    public void shareSendsArticleText() {
        openArticle(startReader());
        click(R.id.btn_share_article);
        Intent send = chooserTarget();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Harbour bridge reopens", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the article body and a newline, then more text, ending with the
        // publicationName extra the reader was started with.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("The harbour bridge reopened today after repairs.\n"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("Otago Daily Times"));
    }

    @Test
    public void clippingIsSavedCountedSharedAndDeleted() {
        startReader();
        openMenu();
        click(R.id.ll_clipping);
        waitUntil(() -> panel() instanceof ClippingFragment && panel().getView() != null);
        click(R.id.btn_new_clip);
        CropImageView crop = panelView(R.id.crop_view);
        waitUntil(() -> crop.getWidth() > 0);
        // The crop view is drawn once at its laid-out size, as the screen would draw it before the
        // save button is pressed.
        crop.draw(new Canvas(Bitmap.createBitmap(crop.getWidth(), crop.getHeight(), Bitmap.Config.ARGB_8888)));
        click(R.id.btn_save);

        // Saved: the clip panel closes onto the menu, whose badge counts the clipping.
        waitUntil(() -> panel() instanceof MenuFragment && "1".equals(((TextView) panelView(R.id.tv_clipping_count)).getText().toString()));
        assertEquals(View.VISIBLE, panelView(R.id.tv_clipping_count).getVisibility());

        // Listed, selected and shared.
        click(R.id.ll_clipping);
        waitUntil(() -> panel() instanceof ClippingFragment && panel().getView() != null);
        RecyclerView list = panelView(R.id.rv_clipping);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // Select mode is switched on first, then the single row is clicked to select it.
        click(R.id.btn_select);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(R.id.btn_share);
        Intent send = chooserTarget();
        // A clipping is shared as multiple streams, with the article's headline in the text.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Harbour bridge reopens"));
        List<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The image goes out as a content Uri under the app's FileProvider authority.
        assertEquals("com.digital.otago.fileprovider", streams.get(0).getAuthority());

        // Deleted.
        click(R.id.btn_delete);
        // The adapter empties as soon as delete is clicked, while the ViewModel's count is waited
        // for below.
        assertEquals(0, list.getAdapter().getItemCount());
        // The count is read from the activity's ReaderViewModel and must reach 0.
        waitUntil(() -> Integer.valueOf(0).equals(new androidx.lifecycle.ViewModelProvider(activity)
                .get(com.dorvinor.reader.viewModel.ReaderViewModel.class).getClippingCount().getValue()));
    }

    @Test
    public void tappedLinksOpenTheirScreens() {
        ReaderView readerView = startReader();
        Intent web = tapLink(readerView, WEB_LINK);
        assertEquals(LinkBoxActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost/story", web.getStringExtra(LinkBoxActivity.EXTRA_URL));

        Intent youTube = tapLink(readerView, YOUTUBE_LINK);
        assertEquals(YouTubeActivity.class.getName(), youTube.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=abc123", youTube.getStringExtra("url"));

        Intent video = tapLink(readerView, VIDEO_LINK);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("76979871", video.getStringExtra("url"));

        // A link to an article of the edition jumps to its page.
        tap(readerView, ARTICLE_LINK);
        // A2 is on page 3, which is pager item 2.
        waitUntil(() -> pager().getCurrentItem() == 2);
    }

    @Test
    public void youTubeLinkWithoutPlayerOpensTheAddress() {
        String url = "https://www.youtube.com/watch?v=abc123";
        // Started directly with a url extra rather than from a link tap; without a player, it
        // hands the address on.
        YouTubeActivity youTube = Robolectric.buildActivity(YouTubeActivity.class,
                new Intent(app, YouTubeActivity.class).putExtra("url", url)).setup().get();
        Intent view = shadowOf(youTube).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        // The activity finishes itself after starting ACTION_VIEW on the address.
        assertTrue(youTube.isFinishing());
    }

    @Test
    public void spreadTileAtFullZoomDecodes() throws Exception {
        RegionDecoder decoder = new RegionDecoder(1, 1f, 2);
        // init opens the four-page PDF through a file Uri and must return a non-null result.
        assertNotNull(decoder.init(app, Uri.fromFile(new File(pdfPath))));
        // A 100x100 region with the second argument 1 decodes to a bitmap 100 pixels wide.
        Bitmap tile = decoder.decodeRegion(new Rect(0, 0, 100, 100), 1);
        assertEquals(100, tile.getWidth());
        decoder.recycle();
    }
}
