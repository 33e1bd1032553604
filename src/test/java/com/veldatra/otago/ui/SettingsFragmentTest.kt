/*
 * Exercises the settings tab of HomeActivity. It covers login and logout through the dialog the
 * account button opens, the switches for cellular downloads and push notifications, and clearing
 * the preferences. It also covers the forgotten-password page and the per-publication
 * auto-download screen. Setup starts the app through Screens, launches HomeActivity, selects the
 * settings item in the bottom navigation and keeps the fragment it shows. Several tests first log
 * in with logInThroughTheDialog, because logout and clearing only show their effect on a logged-in
 * user.
 */
package com.veldatra.otago.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import app.edition.ui.PublicationAdapter
import com.digital.otago.R
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.google.android.material.switchmaterial.SwitchMaterial
import com.veldatra.otago.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorvinor.reader.util.Constants
import com.dorvinor.reader.util.SharedPrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.veldatra.otago.ui.Screens.currentFragment
import com.veldatra.otago.ui.Screens.home
import com.veldatra.otago.ui.Screens.waitFor
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private lateinit var fragment: SettingsFragment

    @Before
    fun start() {
        Screens.start()
        val activity = home()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settingsFragment
        // currentFragment idles the main looper so the tab switch completes. The cast fails the
        // test if settings is not the fragment shown.
        fragment = currentFragment(activity) as SettingsFragment
    }

    private fun logInThroughTheDialog(): Dialog {
        // While no one is logged in, this button opens the login dialog rather than logging out.
        fragment.binding.logoutButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_email)!!.setText("subscriber")
        dialog.findViewById<EditText>(R.id.et_password)!!.setText("paper-daily")
        dialog.findViewById<TextView>(R.id.btn_login)!!.performClick()
        // The dialog closing marks a finished login. waitFor fails the test if it is still open
        // after 15 s.
        waitFor { !dialog.isShowing }
        return dialog
    }

    @After
    fun stop() = Screens.stop()

    @Test
    fun loginDialogLogsInAndShowsTheUser() {
        logInThroughTheDialog()
        // The name shown differs from the username typed into the dialog.
        assertEquals("Logged in as Sam Reader", fragment.binding.usernameText.text.toString())
        assertEquals(fragment.getString(R.string.logout), fragment.binding.logoutButton.text.toString())
        assertEquals("100001", fragment.prefs.getString("USER_ID", ""))
    }

    @Test
    fun logoutLogsOut() {
        logInThroughTheDialog()
        // Once logged in, the same button logs out at once, with no dialog to answer.
        fragment.binding.logoutButton.performClick()
        // The null default tells a removed USER_ID apart from one stored as an empty string.
        assertNull(fragment.prefs.getString("USER_ID", null))
        assertFalse(fragment.prefs.getBoolean("USER_LOGIN_KEY", false))
        assertEquals(fragment.getString(R.string.login), fragment.binding.logoutButton.text.toString())
    }

    @Test
    fun clearingPreferencesLogsOutTurnsTheSwitchesOffAndKeepsTheFirstLaunchDone() {
        logInThroughTheDialog()
        fragment.binding.cellularSwitch.performClick()
        fragment.binding.pushSwitch.performClick()
        fragment.binding.clearPreferences.performClick()
        // Clearing runs after the confirmation's positive button, and the idle lets its
        // main-thread work finish before the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fragment.prefs.getString("USER_ID", null))
        // With a default of true, this passes only if FIRST_LAUNCH is still stored as false, as
        // Screens.start() left it.
        assertFalse(fragment.prefs.getBoolean("FIRST_LAUNCH", true))
        assertEquals(fragment.getString(R.string.not_logged_in), fragment.binding.usernameText.text.toString())
        assertFalse(fragment.binding.cellularSwitch.isChecked)
        assertFalse(fragment.binding.pushSwitch.isChecked)
    }

    @Test
    fun switchesStoreTheirValues() {
        // Each switch starts off, so one click turns it on. The values are read straight from the
        // preference file Screens uses.
        fragment.binding.cellularSwitch.performClick()
        fragment.binding.pushSwitch.performClick()
        val prefs = SharedPrefUtil.customPrefs(fragment.requireContext(), "SMEDIA_PREFERENCE_KEY")
        assertTrue(prefs.getBoolean("ALLOW_CELLULAR_DOWNLOAD_KEY", false))
        assertTrue(prefs.getBoolean(Constants.PUSH_NOTIFICATION, false))
    }

    @Test
    fun forgotPasswordOpensTheWebPage() {
        fragment.binding.logoutButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_forgot_password)!!.performClick()
        // The forgotten-password link in the login dialog starts WebActivity with the page's
        // relative address in its url extra.
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals(fragment.getString(R.string.forgot_password_url), intent.getStringExtra("url"))
        val page = Screens.launch(WebActivity::class.java, intent).findViewById<WebView>(R.id.web_view)!!
        // WebActivity puts the base URL in front of that relative address before loading it.
        assertEquals(Constants.INSTANCE.getBASE_URL() + fragment.getString(R.string.forgot_password_url), shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun autoDownloadSwitchSelectsThePublicationAndSchedulesTheDailyRun() {
        // Registering androidx.startup's provider lets WorkManager initialise as it does at app
        // start, so the daily run can be scheduled and queried.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val dao = NewsStandDatabase.getInstance(fragment.requireContext()).getOtagoDao()
        // The two publications arrive in the background, and the database must hold both before
        // the auto-download screen is opened.
        waitFor { runBlocking { dao.getPublicationsOnce() }.size == 2 }
        fragment.binding.autoDownload.performClick()
        val autoDownload = currentFragment(fragment.requireActivity() as HomeActivity) as AutoDownloadFragment
        val list = autoDownload.requireView().findViewById<RecyclerView>(R.id.rv_auto_download)!!
        waitFor { list.childCount == 2 }
        // Row order is not relied on: the Daily Times row is found by its title among the two.
        val row = (0 until 2).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_auto_download_publication)!!.text == "Daily Times" }
        row.findViewById<SwitchMaterial>(R.id.switch_auto_download)!!.performClick()

        // The switch writes to the database in the background, so the test waits for ODT to be
        // marked and then checks that WKS was left off.
        waitFor { runBlocking { dao.getPublicationsOnce() }.single { it.code == "ODT" }.isAutoDownload }
        assertFalse(runBlocking { dao.getPublicationsOnce() }.single { it.code == "WKS" }.isAutoDownload)
        assertTrue(fragment.prefs.getBoolean(Constants.WORK_MANAGER_INIT_KEY, false))
        val runs = WorkManager.getInstance(fragment.requireContext()).getWorkInfosByTag("download_worker").get()
        // Exactly one job carries the download_worker tag after one publication is turned on.
        assertEquals(1, runs.size)

        // The Daily Times row reused for the other publication, as scrolling reuses rows
        val adapter = list.adapter as PublicationAdapter
        // If binding a reused row fired its switch listener, WKS would turn on or ODT off here.
        // The asserts require both to stay as they were.
        adapter.onBindViewHolder(list.getChildViewHolder(row), adapter.publications.indexOfFirst { it.code == "WKS" })
        assertTrue(adapter.publications.single { it.code == "ODT" }.isAutoDownload)
        assertFalse(adapter.publications.single { it.code == "WKS" }.isAutoDownload)
    }
}
