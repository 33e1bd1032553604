package com.veldatra.otago.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.digital.otago.AppProcess
import com.digital.otago.R
import com.digital.otago.StandIn
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.reader.util.Constants
import com.dorvinor.reader.util.FileUtil
import com.dorvinor.reader.util.SharedPrefUtil
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import com.veldatra.otago.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** What the screen tests share: the stand-in, the app's start state, waiting, downloaded editions. */
object Screens {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * A fresh app process (AppProcess), the stand-in up, the server setting applied as
     * SplashActivity applies it, the first launch done.
     */
    fun start() {
        AppProcess.end()
        // As Android creates the manifest's providers when the app starts (Robolectric only on
        // first use): Picasso's gives it its context, Firebase's starts Analytics.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.digital.otago.firebaseinitprovider")
        StandIn.start()
        Constants.INSTANCE.setBASE_URL(app.getString(R.string.server_url))
        SharedPrefUtil.set(prefs(app), "FIRST_LAUNCH", false)
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** Starts a screen as the app does, to be destroyed by stop(). */
    fun <T : Activity> launch(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).also { started.add(it) }.setup().get()

    /** The test's screens destroyed and the app's process ended (AppProcess), as after a run of the app. */
    fun stop() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        AppProcess.end()
    }

    fun prefs(context: Context = app) = SharedPrefUtil.customPrefs(context, "SMEDIA_PREFERENCE_KEY")

    /** Runs the main looper until the condition holds: the screens work on IO and answer on Main. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** The network as ConnectivityManager reports it: Wi-Fi or mobile data. */
    fun network(transport: Int) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    fun home(): HomeActivity = launch(HomeActivity::class.java)

    fun currentFragment(activity: HomeActivity): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Downloaded editions as a download leaves them: READY with a download time and a folder of files. */
    fun downloaded(vararg timestamps: Long): List<EditionDB> = timestamps.map { time ->
        val edition = EditionDB(
            "ODT_$time", "ODT", "Daily Times", 1, app.getString(R.string.server_url) + "files/logo.png", "", false, false, true, false, 4, 1.0, "", "", "",
            "2020/01/01T00:00+1200", "2020/01/01T00:00+1200", DownloadState.READY, time
        )
        runBlocking { NewsStandDatabase.getInstance(app).getOtagoDao().insertEdition(edition) }
        File(FileUtil().getArchiveDir(app) + edition.id).mkdirs()
        File(FileUtil().getArchiveDir(app) + edition.id, edition.id + ".pdf").writeText("pdf")
        edition
    }

    fun state(id: String) = runBlocking { NewsStandDatabase.getInstance(app).getNewsStandDao().getEdition(id) }.state

    fun filesOf(id: String) = File(FileUtil().getArchiveDir(app) + id)
}
