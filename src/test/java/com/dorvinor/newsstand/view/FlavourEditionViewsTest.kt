/*
 * Binds the Nine, Wan and Osmg edition tiles to editions the repository stored from StandIn's
 * news-stand, and checks what each tile shows and what a click does. setUp seeds the emptied
 * database and builds a plain Activity to host the tiles. Each test stores its tile in view so
 * that tearDown can drop the tile's DownloadUtil listener, drain the main looper and empty the
 * tables again. Waits go through idleUntil, which runs the main looper until a condition holds.
 */
package com.dorvinor.newsstand.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.digital.otago.R
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.test.NewsStandRepository
import com.dorvinor.newsstand.util.DateConverterKt
import com.dorvinor.newsstand.util.DownloadUtil
import com.dorvinor.newsstand.util.DownloadUtilImp
import com.dorvinor.newsstand.viewModel.flavourTestApp
import com.dorvinor.reader.activity.ReaderActivity
import com.dorvinor.reader.util.FileUtil
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Nine, Osmg and Wan edition tiles, bound to editions of the stand-in server's news-stand. */
@RunWith(RobolectricTestRunner::class)
class FlavourEditionViewsTest {
    private lateinit var app: Application
    private lateinit var repository: NewsStandRepository
    private lateinit var activity: Activity
    private lateinit var view: BaseEditionView

    @Before
    fun setUp() {
        // flavourTestApp empties the shared database before getTestNewsStand fills it, so each
        // test starts from the server's news-stand alone.
        app = flavourTestApp()
        repository = NewsStandRepository(RemoteDataSource(), NewsStandDatabase.getInstance(app).newsStandDao)
        runBlocking { repository.getTestNewsStand() }
        // Robolectric creates a manifest provider only on first use: Picasso's gives it its context.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * DownloadUtil keeps each edition's listeners and the database stays open for the whole run:
     * drop this tile's listener and the stored news-stand.
     */
    @After
    fun tearDown() {
        // Guarded because a test that fails before assigning view leaves the lateinit unset.
        // Reading it would then throw UninitializedPropertyAccessException and hide the real
        // failure.
        if (::view.isInitialized) DownloadUtil(view.getEdition().id, view).cancelDownload()
        shadowOf(Looper.getMainLooper()).idle()
        // Run on Dispatchers.IO because Room refuses clearAllTables on the main thread.
        runBlocking(Dispatchers.IO) { NewsStandDatabase.getInstance(app).clearAllTables() }
    }

    /** An edition of the Daily Times: yesterday's free one or today's paid one. */
    private fun edition(free: Boolean) = runBlocking { repository.getBackIssue("ODT") }.editions.first { it.isFree == free }

    /**
     * Up to 400 rounds of idle, check and a 25 ms sleep, about 10 seconds plus the looper work
     * itself. Idling before each check lets posted callbacks update the views first.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("not done")
    }

    /**
     * The !! turns a missing view into a NullPointerException at the lookup.
     */
    private fun <T : View> find(id: Int): T = view.findViewById<T>(id)!!

    /**
     * createdFromResId is the resource id Robolectric records for a drawable loaded from
     * resources, so it can be compared with R.drawable ids.
     */
    private fun drawableOf(id: Int) = shadowOf(find<ImageView>(id).drawable).createdFromResId

    @Test
    fun nineHeroTileShowsTheEditionAndItsClickDownloadsIt() {
        val edition = edition(free = true)
        // Builds the attributes a layout would pass, setting downloadOnClick and isHero to true.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.downloadOnClick, "true").addAttribute(R.attr.isHero, "true").build()
        view = NineEditionView(activity, attrs).apply { setEdition(edition) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.nine_edition_placeholder, drawableOf(R.id.iv_cover))
        assertEquals(DateConverterKt.convertDateNewsStandNine(edition.releaseDate), find<TextView>(R.id.tv_edition_date).text)
        assertEquals("${edition.pageCount} pages", find<TextView>(R.id.tv_edition_pages).text)
        // An entitled edition shows the overlay without progress.
        assertEquals(View.VISIBLE, find<View>(R.id.fl_edition_view).visibility)
        assertEquals(View.GONE, find<View>(R.id.pb_download).visibility)

        // The click on an entitled tile with downloadOnClick starts a download. The test waits for
        // READY in the database, then for the overlay to hide.
        find<View>(R.id.cv_edition).performClick()
        idleUntil { runBlocking { repository.getEdition(edition.id) }.state == DownloadState.READY }
        assertTrue(File(FileUtil().getPdf(app, edition.id)).isFile)
        idleUntil { find<View>(R.id.fl_edition_view).visibility == View.GONE }
    }

    @Test
    fun wanTileOfAReadyEditionOpensTheReader() {
        // Only the copy given to the tile is marked READY, and the tile then treats the edition as
        // downloaded, so a click starts ReaderActivity.
        val edition = edition(free = false).copy(state = DownloadState.READY)
        val publication = runBlocking { repository.getPublicationByCode(edition.publicationCode) }!!
        view = WanEditionView(activity).apply {
            downloadOnClick = true
            setEdition(edition, publication)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.wan_placeholder, drawableOf(R.id.iv_cover))
        assertEquals(R.drawable.wan_read, drawableOf(R.id.iv_edition_download))

        find<View>(R.id.cv_edition).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, intent.component!!.className)
        assertEquals(edition.id, intent.getStringExtra("editionId"))
        assertEquals(FileUtil().getPdf(activity, edition.id), intent.getStringExtra("editionPath"))
        // The reader is started with "none" as its publisher, and the publication name comes from
        // the publication passed to setEdition.
        assertEquals("none", intent.getStringExtra("publisher"))
        assertEquals(publication.name, intent.getStringExtra("publicationName"))
    }

    @Test
    fun osmgLibraryTileLooksUpItsPublicationToOpenTheReader() {
        val edition: EditionDB = edition(free = true).copy(state = DownloadState.READY)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.downloadOnClick, "true").addAttribute(R.attr.isLibraryEdition, "true").build()
        // Unlike the Wan tile, this one gets no publication. The click looks it up first, so the
        // activity starts later and idleUntil waits for it.
        view = OsmgEditionView(activity, attrs).apply { setEdition(edition) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.odt_edition_placeholder, drawableOf(R.id.iv_cover))
        assertEquals(R.drawable.ic_read, drawableOf(R.id.iv_edition_download))
        // A library tile hides its progress.
        assertEquals(View.GONE, find<View>(R.id.fl_progress).visibility)

        find<View>(R.id.cv_edition).performClick()
        // peekNextStartedActivity leaves the intent queued for nextStartedActivity to take below.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, intent.component!!.className)
        assertEquals(edition.id, intent.getStringExtra("editionId"))
        assertEquals("Daily Times", intent.getStringExtra("publicationName"))
    }

    @Test
    fun aTileBoundAgainHearsEachReportOnce() {
        val edition = edition(free = true)
        val heard = ArrayList<DownloadState>()
        val tile = OsmgEditionView(activity).apply {
            // Bound twice with the same edition, the tile must stay registered once, so a single
            // pause report yields exactly one PAUSE.
            setEdition(edition)
            setEdition(edition)
            setOnEditionStateChangeListener { state, _ -> heard.add(state) }
        }
        view = tile
        // A fresh DownloadUtil for the same id reaches the listeners kept for that edition, the
        // tile's included.
        DownloadUtil(edition.id, object : DownloadUtilImp {}).pauseDownload()
        assertEquals(listOf(DownloadState.PAUSE), heard)
    }
}
