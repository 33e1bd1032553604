/*
 * Drives the back-issues screen opened from Today's Paper, using the Screens helpers for startup,
 * network transport, waiting and reading an edition's download state. Before each test, the
 * back-issues button is clicked and the intent the home activity started is launched. The setup
 * then waits until the two editions are both in the adapter and laid out as rows. The tests cover
 * a free edition downloading on Wi-Fi, a paid edition needing a login before it downloads, and
 * cellular transport showing a confirmation instead of starting.
 */
package com.veldatra.otago.ui

import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.digital.otago.R
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.veldatra.otago.ui.Screens.currentFragment
import com.veldatra.otago.ui.Screens.home
import com.veldatra.otago.ui.Screens.network
import com.veldatra.otago.ui.Screens.state
import com.veldatra.otago.ui.Screens.waitFor
import com.veldatra.otago.ui.today.TodayPaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BackIssueActivityTest {

    private lateinit var activity: BackIssueActivity

    /** Today's Paper's back-issues button, once the news-stand has arrived, opens the screen. */
    @Before
    fun openBackIssues() {
        Screens.start()
        val home = home()
        val todaysPaper = currentFragment(home) as TodayPaperFragment
        // The back-issues button is clicked only after Today's Paper has a selected edition, which
        // is the sign that the news-stand data has loaded.
        waitFor { todaysPaper.viewModel.selectedEdition != null }
        todaysPaper.binding.btnBackIssues.performClick()
        // nextStartedActivity takes the intent off the home activity's queue, so it is launched
        // exactly once here.
        val intent = shadowOf(home).nextStartedActivity
        activity = Screens.launch(BackIssueActivity::class.java, intent)
        // Both counts are checked because tap finds a tile by its adapter index among rv's
        // children. That only lines up once every row is laid out, not just present in the
        // adapter.
        waitFor { activity.adapter.editions.size == 2 && activity.binding.rv.childCount == 2 }
    }

    /**
     * The edition must be in the adapter. Otherwise indexOf gives -1, getChildAt returns null, and
     * the call on tile fails.
     */
    private fun tap(edition: EditionDB) {
        val tile = activity.binding.rv.getChildAt(activity.adapter.editions.indexOf(edition))
        tile.findViewById<View>(R.id.base_edition)!!.performClick()
    }

    @After
    fun stop() = Screens.stop()

    @Test
    fun theBackIssuesListAndAFreeOneDownloads() {
        assertEquals("Daily Times\nBack Issues", activity.binding.title.text.toString())
        // The transport is set after the screen opens and before the tap, because the download
        // decision is made at the tap.
        network(NetworkCapabilities.TRANSPORT_WIFI)
        val free = activity.adapter.editions.single { it.isFree }
        tap(free)
        waitFor { state(free.id) == DownloadState.READY }
        // Only the tapped edition downloads; the paid one stays short of READY.
        assertNotEquals(DownloadState.READY, state(activity.adapter.editions.single { !it.isFree }.id))
    }

    @Test
    fun aPaidOneAsksForALoginAndDownloadsAfterIt() {
        network(NetworkCapabilities.TRANSPORT_WIFI)
        val paid = activity.adapter.editions.single { !it.isFree }
        tap(paid)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.et_email)!!.setText("subscriber")
        dialog.findViewById<EditText>(R.id.et_password)!!.setText("paper-daily")
        dialog.findViewById<TextView>(R.id.btn_login)!!.performClick()
        waitFor { state(paid.id) == DownloadState.READY }
        // USER_ID holds the id returned for the subscriber's login, stored in the activity's
        // prefs.
        assertEquals("100001", activity.prefs.getString("USER_ID", ""))
    }

    @Test
    fun onMobileDataWithMobileDownloadsOffTheConfirmationShows() {
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        val free = activity.adapter.editions.single { it.isFree }
        tap(free)
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.cellular_download_title), shadowOf(confirm).title.toString())
        // While the cellular confirmation waits for an answer, the edition stays ENTITLED and
        // nothing downloads.
        assertEquals(DownloadState.ENTITLED, state(free.id))
    }
}
