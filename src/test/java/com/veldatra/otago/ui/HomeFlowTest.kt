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
import com.digital.otago.AppProcess
import com.digital.otago.R
import com.digital.otago.StandIn
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.NewsStandDatabase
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

/** The app's start (issue 4) from SplashActivity, against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {
    private lateinit var app: Application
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
        runBlocking(Dispatchers.IO) { NewsStandDatabase.getInstance(app).clearAllTables() }
        connect(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /** Ends the activities and then the app's process-wide state, as Android ends the process. */
    @After
    fun tearDown() {
        started.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        AppProcess.end()
    }

    @Test
    fun firstLaunchChoosesPublicationsThenHomeOpensStraightAway() {
        val personalize = launch() as PersonalizeActivity
        waitFor { personalize.binding.recyclerView.childCount == 2 }
        assertEquals(listOf("Daily Times", "Weekend Star"), personalize.adapter.items.map { it.name })

        personalize.binding.recyclerView.getChildAt(personalize.adapter.items.indexOfFirst { it.code == "WKS" }).performClick()
        waitFor { storedPublications().first { it.code == "WKS" }.isSelectedForNewsStand }
        personalize.binding.saveButton.performClick()

        assertTrue(personalize.isFinishing)
        assertTrue(startedActivities().contains(HomeActivity::class.java.name))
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
        assertEquals(hero.fileSize.toString() + " MB", today.binding.tvHeroSize.text.toString())
        assertTrue(today.binding.tvHeroDate.text.isNotEmpty())

        val nav = navHost(home).navController
        home.binding.bottomNav.selectedItemId = R.id.settingsFragment
        waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        assertEquals(View.VISIBLE, home.binding.bottomNav.visibility)
        home.binding.bottomNav.selectedItemId = R.id.todayPaperFragment
        waitFor { nav.currentDestination?.id == R.id.todayPaperFragment }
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
        waitFor { today.binding.btnDownload.text == app.getString(R.string.read) }
        assertEquals(DownloadState.READY, today.binding.editionView.getEdition().state)

        startedActivities()
        today.binding.btnDownload.performClick()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val reader = shadowOf(home).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component!!.className)
        assertEquals(free.id, reader.getStringExtra("editionId"))
        assertTrue(reader.getStringExtra("editionPath")!!.endsWith(".pdf"))
        assertEquals("none", reader.getStringExtra("publisher"))
        assertEquals("Daily Times", reader.getStringExtra("publicationName"))
    }

    @Test
    fun paidEditionAsksForALoginAndASubscriberGetsItDownloaded() {
        val today = todayPaper(openHome())
        waitFor { today.viewModel.selectedEdition != null }
        today.binding.btnDownload.performClick()
        waitFor { today.loginDialog.isShowing }

        logIn(today, "subscriber", "paper-daily")
        waitFor { !today.loginDialog.isShowing }
        waitFor { today.binding.editionView.getEdition().state == DownloadState.READY }
        assertEquals("100001", prefs().getString("USER_ID", ""))
    }

    @Test
    fun expiredSubscriptionDownloadsNothing() {
        val today = todayPaper(openHome())
        waitFor { today.viewModel.selectedEdition != null }
        today.binding.btnDownload.performClick()
        waitFor { today.loginDialog.isShowing }

        logIn(today, "visitor", "just-looking")
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.not_entitled) }
        assertEquals(DownloadState.ENTITLED, today.binding.editionView.getEdition().state)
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
        waitFor { loginButton.visibility == View.VISIBLE }
        assertTrue(today.loginDialog.isShowing)
        assertEquals("", prefs().getString("USER_ID", ""))
    }

    @Test
    fun onMobileDataTheDownloadWaitsForPermission() {
        connect(NetworkCapabilities.TRANSPORT_CELLULAR)
        val today = todayPaper(openHome())
        today.onEditionSelected(edition(today) { it.isFree })
        val before = ShadowDialog.getLatestDialog()
        today.binding.btnDownload.performClick()
        waitFor { ShadowDialog.getLatestDialog() != before }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(DownloadState.ENTITLED, today.binding.editionView.getEdition().state)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs().getBoolean("ALLOW_CELLULAR_DOWNLOAD_KEY", false))
        waitFor { today.binding.editionView.getEdition().state == DownloadState.READY }
    }

    @Test
    fun notificationsOpenTheirScreens() {
        prefs().edit().putBoolean("FIRST_LAUNCH", false).commit()
        val update = start(Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("otagoAppUpdate", "http://127.0.0.1:18423/files/store.html")))
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertFalse(update.isFinishing)

        val message = Intent(app, HomeActivity::class.java).putExtra("extraNotificationMessage", NotificationMessage("Notice", "Printing is late"))
        val home = start(Robolectric.buildActivity(HomeActivity::class.java, message))
        waitFor { navHost(home).navController.currentDestination?.id == R.id.messageNotificationFragment }
        assertEquals(View.VISIBLE, home.binding.bottomNav.visibility)
    }

    /** Starts SplashActivity and the activity it opens. */
    private fun launch(): Activity {
        val splash = start(Robolectric.buildActivity(SplashActivity::class.java))
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return start(Robolectric.buildActivity(type, next))
    }

    private fun <T : Activity> start(controller: ActivityController<T>): T {
        started.add(controller)
        return controller.setup().get()
    }

    private fun openHome(): HomeActivity {
        prefs().edit().putBoolean("FIRST_LAUNCH", false).commit()
        return launch() as HomeActivity
    }

    private fun navHost(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun todayPaper(home: HomeActivity): TodayPaperFragment {
        waitFor { navHost(home).childFragmentManager.primaryNavigationFragment is TodayPaperFragment }
        return navHost(home).childFragmentManager.primaryNavigationFragment as TodayPaperFragment
    }

    private fun edition(today: TodayPaperFragment, matches: (EditionDB) -> Boolean): EditionDB {
        waitFor { today.viewModel.publications != null }
        return today.viewModel.publications!!.flatMap { it.editions }.first(matches)
    }

    private fun logIn(today: TodayPaperFragment, username: String, password: String) {
        today.loginDialog.findViewById<EditText>(R.id.et_email)!!.setText(username)
        today.loginDialog.findViewById<EditText>(R.id.et_password)!!.setText(password)
        today.loginDialog.findViewById<Button>(R.id.btn_login)!!.performClick()
    }

    private fun prefs() = SharedPrefUtil.customPrefs(app, "SMEDIA_PREFERENCE_KEY")

    private fun storedPublications() =
        runBlocking(Dispatchers.IO) { NewsStandDatabase.getInstance(app).getOtagoDao().getPublicationsOnce() }

    /** The class names of the activities started so far; the queue is emptied. */
    private fun startedActivities(): List<String> =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()

    private fun connect(transport: Int) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper while network and database work finish on their threads. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("still waiting")
    }
}
