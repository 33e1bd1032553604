/*
 * Runs the app from SplashActivity through personalization, HomeActivity, Today's Paper, settings,
 * the library and the reader intent, with network calls going to the server started by
 * StandIn.start(). setUp resets process-wide state, starts that server, registers the manifest's
 * content providers, empties the news-stand database and sets Wi-Fi. tearDown winds activities
 * down in reverse start order. Activities are created through start so tearDown can find them, and
 * waitFor runs the main looper while background work finishes. Hold and reported add extra
 * DownloadUtil listeners, one to stop a download at its first progress and one to learn when a
 * given state is reported.
 */
package com.veldatra.otago.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.edition.RenderState
import com.digital.otago.AppProcess
import com.digital.otago.R
import com.digital.otago.StandIn
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.util.DownloadUtil
import com.dorvinor.newsstand.util.DownloadUtilImp
import com.dorvinor.newsstand.view.OtagoEditionView
import com.dorvinor.reader.activity.ReaderActivity
import com.dorvinor.reader.util.SharedPrefUtil
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.veldatra.otago.ui.home.HomeActivity
import com.veldatra.otago.ui.personalize.PersonalizeActivity
import com.veldatra.otago.ui.today.TodayPaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import notification.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The app's start from SplashActivity, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {
    private lateinit var app: Application
    /**
     * Every controller created through start, kept so tearDown can pause, stop and destroy each
     * one.
     */
    private val started = ArrayList<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // Work a previous test left running may have reopened the database after it ended
        AppProcess.end()
        StandIn.start()
        // As Android starts the manifest's providers when the app starts
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.digital.otago.com.squareup.picasso")
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.digital.otago.firebaseinitprovider")
        // Room refuses clearAllTables on the main thread, so it runs on Dispatchers.IO and blocks
        // until done. Each test then starts from an empty news-stand.
        runBlocking(Dispatchers.IO) { NewsStandDatabase.getInstance(app).clearAllTables() }
        // Wi-Fi is the default transport. Tests that need cellular call connect again before
        // opening a screen.
        connect(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /** Ends the activities and then the app's process-wide state, as Android ends the process. */
    @After
    fun tearDown() {
        // Activities are wound down newest first. Idling the looper then runs the callbacks those
        // lifecycle calls posted, before AppProcess.end clears the shared state.
        started.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        AppProcess.end()
    }

    @Test
    fun firstLaunchChoosesPublicationsThenHomeOpensStraightAway() {
        // FIRST_LAUNCH is not set to false in this test, so SplashActivity opens
        // PersonalizeActivity. The cast fails if another activity opens.
        val personalize = launch() as PersonalizeActivity
        waitFor { personalize.binding.recyclerView.childCount == 2 }
        assertEquals(listOf("Daily Times", "Weekend Star"), personalize.adapter.items.map { it.name })

        // The click on the WKS row toggles its selection. The test then waits until the stored
        // publication shows it, rather than trusting the view.
        personalize.binding.recyclerView.getChildAt(personalize.adapter.items.indexOfFirst { it.code == "WKS" }).performClick()
        waitFor { storedPublications().first { it.code == "WKS" }.isSelectedForNewsStand }
        personalize.binding.saveButton.performClick()

        assertTrue(personalize.isFinishing)
        assertTrue(startedActivities().contains(HomeActivity::class.java.name))
        // With publications saved, a second start from SplashActivity goes straight to
        // HomeActivity.
        assertTrue(launch() is HomeActivity)
    }

    @Test
    fun todaysPaperShowsHeroAndPublicationsAndBottomBarFollowsDestinations() {
        val home = openHome()
        val today = todayPaper(home)
        waitFor { today.adapter.itemCount == 1 }
        val hero = today.viewModel.selectedEdition!!
        assertEquals("ODT", hero.publicationCode)
        assertFalse(hero.isFree)
        // The hero size label is the edition's fileSize followed by " MB", for example 12 becomes
        // "12 MB".
        assertEquals(hero.fileSize.toString() + " MB", today.binding.tvHeroSize.text.toString())
        assertTrue(today.binding.tvHeroDate.text.isNotEmpty())

        val nav = navHost(home).navController
        // Setting selectedItemId drives the NavController, which is read back to confirm the
        // destination changed.
        home.binding.bottomNav.selectedItemId = R.id.settingsFragment
        waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        assertEquals(View.VISIBLE, home.binding.bottomNav.visibility)
        home.binding.bottomNav.selectedItemId = R.id.todayPaperFragment
        waitFor { nav.currentDestination?.id == R.id.todayPaperFragment }
        // The library is reached through Today's Paper's iv_library icon, and that destination
        // hides the bottom bar.
        todayPaper(home).requireView().findViewById<View>(R.id.iv_library)!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.libraryFragment }
        assertEquals(View.GONE, home.binding.bottomNav.visibility)
    }

    @Test
    fun freeEditionDownloadsToReadyAndItsReadButtonOpensTheReader() {
        val home = openHome()
        val today = todayPaper(home)
        val free = edition(today) { it.isFree }
        today.onEditionSelected(free)
        today.binding.btnDownload.performClick()
        // The download button's label turns to the read string once the download finishes, and the
        // edition view reports READY.
        waitFor { today.binding.btnDownload.text == app.getString(R.string.read) }
        assertEquals(DownloadState.READY, today.binding.editionView.getEdition().state)

        // Drains the application's started-activity queue, so only the reader intent from the next
        // click is checked.
        startedActivities()
        today.binding.btnDownload.performClick()
        // Peeking leaves the intent queued for nextStartedActivity to take.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val reader = shadowOf(home).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component!!.className)
        assertEquals(free.id, reader.getStringExtra("editionId"))
        assertTrue(reader.getStringExtra("editionPath")!!.endsWith(".pdf"))
        assertEquals("none", reader.getStringExtra("publisher"))
        assertEquals("Daily Times", reader.getStringExtra("publicationName"))
    }

    @Test
    fun aTapOnTheCoverPausesTheDownloadAndTheNextResumesIt() {
        val today = todayPaper(openHome())
        val free = edition(today) { it.isFree }
        today.onEditionSelected(free)
        // The Hold listener is added before the click, so it sees the download's first progress
        // report.
        val hold = Hold(free.id)
        today.binding.btnDownload.performClick()
        // holding reaches zero once the download has reported DOWNLOADING with progress above
        // zero. From then on, the download's thread sits blocked inside Hold's listener.
        waitFor { hold.holding.count == 0L }

        // A tap on the cover while downloading pauses the download, and the button shows the
        // paused label.
        today.binding.editionView.performClick()
        waitFor { today.binding.btnDownload.text == app.getString(R.string.paused) }
        // This listener is added after the views' own listeners, so once PAUSE reaches it, the
        // views have been handed that state too. release lets the blocked thread move on to report
        // it.
        val paused = reported(free.id, DownloadState.PAUSE)
        hold.release()
        assertTrue(paused.await(10, TimeUnit.SECONDS))
        // Runs whatever the PAUSE report posted to the main thread, before the view's state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DownloadState.PAUSE, today.binding.editionView.getEdition().state)

        // A second tap on the cover resumes the paused download until it reaches READY.
        today.binding.editionView.performClick()
        waitFor { today.binding.editionView.getEdition().state == DownloadState.READY }
    }

    @Test
    fun theHeroButtonShowsTheStateOfTheEditionItShows() {
        val today = todayPaper(openHome())
        val free = edition(today) { it.isFree }
        val other = edition(today) { it.id != free.id }
        today.onEditionSelected(free)
        val hold = Hold(free.id)
        today.binding.btnDownload.performClick()
        waitFor { hold.holding.count == 0L }
        // Registered before release, so READY is caught even if it comes at once when the held
        // thread moves on.
        val ready = reported(free.id, DownloadState.READY)
        hold.release()
        assertTrue(ready.await(10, TimeUnit.SECONDS))

        // The free edition's READY still waits on the main thread when another edition becomes the hero
        today.onEditionSelected(other)
        shadowOf(Looper.getMainLooper()).idle()
        // The button follows the newly selected edition, which has not been downloaded, rather
        // than applying the free edition's READY that arrived late.
        assertEquals(app.getString(R.string.download), today.binding.btnDownload.text.toString())
    }

    @Test
    fun aFetchThatFindsNoNewsStandEndsTheRefreshing() {
        val home = openHome()
        waitFor { todayPaper(home).adapter.itemCount == 1 }
        // The tables are emptied only after the first load has shown one item, so the next fetch
        // finds nothing.
        runBlocking(Dispatchers.IO) { NewsStandDatabase.getInstance(app).clearAllTables() }
        // Back on Today's Paper, its new view reads the news-stand again, now from an empty database
        val nav = navHost(home).navController
        home.binding.bottomNav.selectedItemId = R.id.settingsFragment
        waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        home.binding.bottomNav.selectedItemId = R.id.todayPaperFragment
        val today = todayPaper(home)
        // IdleState is what the view model reaches once a fetch that finds no news-stand ends. The
        // swipe-refresh spinner must be off by then.
        waitFor { today.viewModel.uiStateLive.value is RenderState.IdleState }
        assertFalse(today.binding.srl.isRefreshing)
    }

    @Test
    fun theHeroShowsItsOwnDayInAnyTimeZone() {
        val zone = TimeZone.getDefault()
        // The default zone is switched so the date label must come from the edition's own day
        // rather than the device's zone. finally restores the zone for later tests in the same
        // JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        try {
            val today = todayPaper(openHome())
            waitFor { today.binding.tvHeroDate.text.isNotEmpty() }
            // Ids end in the edition's day where it is published, e.g. ODT_2024_05_17
            val day = LocalDate.parse(today.viewModel.selectedEdition!!.id.substringAfter('_'), DateTimeFormatter.ofPattern("yyyy_MM_dd"))
            // The label is expected in dd MMM yyyy, with month names in the default locale.
            assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())), today.binding.tvHeroDate.text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aPublicationsTileShowsItsNewestEdition() {
        val dao = NewsStandDatabase.getInstance(app).getOtagoDao()
        // Stored before the news-stand brings the newer ones
        val old = EditionDB("ODT_2020_01_01", "ODT", "Daily Times", 1, app.getString(R.string.server_url) + "files/logo.png", "", false, false, true, false, 4, 1.0, "", "", "",
            "2020/01/01T00:00+1200", "2020/01/01T00:00+1200")
        // The old edition is inserted on Dispatchers.IO before home opens, so it is already stored
        // when the news-stand brings newer editions for the same publication.
        runBlocking(Dispatchers.IO) { dao.insertEdition(old) }
        val today = todayPaper(openHome())
        // The publication shows one tile, and it must carry the selected, newest edition rather
        // than the older stored one.
        waitFor { today.binding.rvBackIssues.childCount == 1 }
        val tile = today.binding.rvBackIssues.getChildAt(0).findViewById<OtagoEditionView>(R.id.base_edition)!!
        assertEquals(today.viewModel.selectedEdition!!.id, tile.getEdition().id)
    }

    @Test
    fun paidEditionAsksForALoginAndASubscriberGetsItDownloaded() {
        val today = todayPaper(openHome())
        waitFor { today.viewModel.selectedEdition != null }
        today.binding.btnDownload.performClick()
        // The hero edition is not free, so the download click opens the login dialog instead of
        // downloading.
        waitFor { today.loginDialog.isShowing }

        logIn(today, "subscriber", "paper-daily")
        waitFor { !today.loginDialog.isShowing }
        waitFor { today.binding.editionView.getEdition().state == DownloadState.READY }
        // The subscriber's login stores the user id returned by the server, and the download then
        // runs to READY.
        assertEquals("100001", prefs().getString("USER_ID", ""))
    }

    @Test
    fun expiredSubscriptionDownloadsNothing() {
        val today = todayPaper(openHome())
        waitFor { today.viewModel.selectedEdition != null }
        today.binding.btnDownload.performClick()
        waitFor { today.loginDialog.isShowing }

        logIn(today, "visitor", "just-looking")
        // This login works but carries no entitlement. A toast says so, and the edition stays
        // ENTITLED with nothing downloaded.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.not_entitled) }
        assertEquals(DownloadState.ENTITLED, today.binding.editionView.getEdition().state)
        // The ODT flag in prefs stays false, so the publication is not recorded as entitled.
        assertFalse(prefs().getBoolean("ODT", false))
    }

    @Test
    fun wrongPasswordGivesTheLoginButtonsBack() {
        val today = todayPaper(openHome())
        waitFor { today.viewModel.selectedEdition != null }
        today.binding.btnDownload.performClick()
        waitFor { today.loginDialog.isShowing }

        logIn(today, "subscriber", "wrong")
        val loginButton = today.loginDialog.findViewById<Button>(R.id.btn_login)!!
        // A failed login shows the login button again, and the dialog stays open with no USER_ID
        // stored.
        waitFor { loginButton.visibility == View.VISIBLE }
        assertTrue(today.loginDialog.isShowing)
        assertEquals("", prefs().getString("USER_ID", ""))
    }

    @Test
    fun onMobileDataTheDownloadWaitsForPermission() {
        connect(NetworkCapabilities.TRANSPORT_CELLULAR)
        val today = todayPaper(openHome())
        today.onEditionSelected(edition(today) { it.isFree })
        // The latest dialog is captured first, so the wait below can tell a new dialog from one
        // shown earlier.
        val before = ShadowDialog.getLatestDialog()
        today.binding.btnDownload.performClick()
        waitFor { ShadowDialog.getLatestDialog() != before }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // On cellular, the click only asks for permission; the edition stays ENTITLED until it is
        // answered.
        assertEquals(DownloadState.ENTITLED, today.binding.editionView.getEdition().state)

        // The positive button stores ALLOW_CELLULAR_DOWNLOAD_KEY as true, and the held download
        // then runs to READY.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs().getBoolean("ALLOW_CELLULAR_DOWNLOAD_KEY", false))
        waitFor { today.binding.editionView.getEdition().state == DownloadState.READY }
    }

    @Test
    fun notificationsOpenTheirScreens() {
        // commit writes synchronously, so SplashActivity reads FIRST_LAUNCH as false.
        prefs().edit().putBoolean("FIRST_LAUNCH", false).commit()
        // Given the otagoAppUpdate extra, SplashActivity shows an alert dialog and does not
        // finish.
        val update = start(Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("otagoAppUpdate", "http://127.0.0.1:18423/files/store.html")))
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertFalse(update.isFinishing)

        // The extraNotificationMessage extra sends HomeActivity to the message-notification
        // destination, and that destination keeps the bottom bar shown.
        val message = Intent(app, HomeActivity::class.java).putExtra("extraNotificationMessage", NotificationMessage("Notice", "Printing is late"))
        val home = start(Robolectric.buildActivity(HomeActivity::class.java, message))
        waitFor { navHost(home).navController.currentDestination?.id == R.id.messageNotificationFragment }
        assertEquals(View.VISIBLE, home.binding.bottomNav.visibility)
    }

    /** Starts SplashActivity and the activity it opens. */
    private fun launch(): Activity {
        // SplashActivity must start another activity during setup; otherwise next is null and the
        // !! throws. The started intent's class is loaded by name and launched with that same
        // intent.
        val splash = start(Robolectric.buildActivity(SplashActivity::class.java))
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return start(Robolectric.buildActivity(type, next))
    }

    private fun <T : Activity> start(controller: ActivityController<T>): T {
        started.add(controller)
        // setup takes the activity through create, start, postCreate, resume and visible. The
        // controller is recorded first, so tearDown ends it even if setup throws.
        return controller.setup().get()
    }

    private fun openHome(): HomeActivity {
        // FIRST_LAUNCH set to false makes SplashActivity open HomeActivity rather than
        // PersonalizeActivity.
        prefs().edit().putBoolean("FIRST_LAUNCH", false).commit()
        return launch() as HomeActivity
    }

    private fun navHost(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun todayPaper(home: HomeActivity): TodayPaperFragment {
        // The shown destination is the nav host's primary navigation fragment, which is only set
        // once navigation has attached Today's Paper.
        waitFor { navHost(home).childFragmentManager.primaryNavigationFragment is TodayPaperFragment }
        return navHost(home).childFragmentManager.primaryNavigationFragment as TodayPaperFragment
    }

    private fun edition(today: TodayPaperFragment, matches: (EditionDB) -> Boolean): EditionDB {
        waitFor { today.viewModel.publications != null }
        // Editions are searched across all publications in order. first throws
        // NoSuchElementException if none matches.
        return today.viewModel.publications!!.flatMap { it.editions }.first(matches)
    }

    private fun logIn(today: TodayPaperFragment, username: String, password: String) {
        today.loginDialog.findViewById<EditText>(R.id.et_email)!!.setText(username)
        today.loginDialog.findViewById<EditText>(R.id.et_password)!!.setText(password)
        today.loginDialog.findViewById<Button>(R.id.btn_login)!!.performClick()
    }

    /**
     * The same preferences file the app reads USER_ID, FIRST_LAUNCH and the cellular flag from.
     */
    private fun prefs() = SharedPrefUtil.customPrefs(app, "SMEDIA_PREFERENCE_KEY")

    /**
     * Holds a download of the edition at its first written bytes until released: a listener added
     * through DownloadUtil, as the edition views add theirs.
     */
    private class Hold(id: String) : DownloadUtilImp {
        // holding opens when the download is held, and gate opens when the test releases it.
        val holding = CountDownLatch(1)
        private val gate = CountDownLatch(1)

        init {
            DownloadUtil(id, this)
        }

        override fun downloadStatus(editionId: String, state: DownloadState, progress: Int, downloadPath: String, error: String) {
            // Only the first DOWNLOADING report with progress above zero is held, because
            // holding.count is zero afterwards. The wait is capped at 20 seconds, so a test that
            // never calls release does not block the download thread for good.
            if (state == DownloadState.DOWNLOADING && progress > 0 && holding.count > 0) {
                holding.countDown()
                gate.await(20, TimeUnit.SECONDS)
            }
        }

        fun release() = gate.countDown()
    }

    /** Opens when the edition's download reports the state to a listener added now, after the views' own. */
    private fun reported(id: String, state: DownloadState) = CountDownLatch(1).also { latch ->
        DownloadUtil(id, object : DownloadUtilImp {
            // The parameter is named state2 so the outer state, the one being waited for, stays
            // visible for the comparison.
            override fun downloadStatus(editionId: String, state2: DownloadState, progress: Int, downloadPath: String, error: String) {
                if (state2 == state) latch.countDown()
            }
        })
    }

    /**
     * Runs on Dispatchers.IO because Room queries are not allowed on the main thread.
     */
    private fun storedPublications() =
        runBlocking(Dispatchers.IO) { NewsStandDatabase.getInstance(app).getOtagoDao().getPublicationsOnce() }

    /** The class names of the activities started so far; the queue is emptied. */
    private fun startedActivities(): List<String> =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()

    private fun connect(transport: Int) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The capabilities carry only the given transport and are set on the manager's active
        // network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper while network and database work finish on their threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 1500 rounds, each idling the main looper and then sleeping 20 ms, so roughly 30
        // seconds of sleep plus the looper's own time.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("still waiting")
    }
}
