/*
 * Checks the library's delete mode and the keep-last-ten auto-delete setting, on downloaded
 * editions prepared through Screens.downloaded. The first test opens the library from Today's
 * Paper, deletes the first tile and checks that only that edition's files, database and READY
 * state are removed. The second test chooses the first auto-delete option in settings and reopens
 * home, then checks that two of twelve downloads are removed and the other ten stay READY with
 * their files.
 */
package com.veldatra.otago.ui

import android.widget.ImageView
import android.view.View
import android.widget.TextView
import com.digital.otago.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorvinor.newsstand.db.DownloadState
import com.veldatra.otago.ui.Screens.currentFragment
import com.veldatra.otago.ui.Screens.downloaded
import com.veldatra.otago.ui.Screens.filesOf
import com.veldatra.otago.ui.Screens.home
import com.veldatra.otago.ui.Screens.state
import com.veldatra.otago.ui.Screens.waitFor
import com.veldatra.otago.ui.library.LibraryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    @Before
    fun start() = Screens.start()

    @After
    fun stop() = Screens.stop()

    @Test
    fun libraryListsTheDownloadedEditionsAndDeletesOneInDeleteMode() {
        // Two values give two editions, destructured in the order they were passed.
        val (older, newer) = downloaded(1_000, 2_000)
        val activity = home()
        currentFragment(activity).requireView().findViewById<ImageView>(R.id.iv_library)!!.performClick()
        val library = currentFragment(activity) as LibraryFragment
        val grid = library.binding.recyclerView
        // Both counts are waited on so that child 0 exists as a laid-out tile before it is
        // clicked.
        waitFor { grid.adapter!!.itemCount == 2 && grid.childCount == 2 }

        library.binding.trashIcon.performClick()
        // The trash icon turns on editMode, which is what shows each tile's delete icon.
        waitFor { library.adapter.editMode }
        // Article databases are named by edition id: ODT_20000 is another edition's
        listOf(newer.id, newer.id + "0").forEach { Screens.app.openOrCreateDatabase(it, 0, null).close() }
        // Newest download first: the first tile is the newer edition.
        grid.getChildAt(0).findViewById<ImageView>(R.id.iv_delete)!!.performClick()

        waitFor { grid.adapter!!.itemCount == 1 }
        // The deleted edition goes back to ENTITLED and its files and database are gone, while the
        // older edition stays READY with its files.
        assertEquals(DownloadState.ENTITLED, state(newer.id))
        assertFalse(filesOf(newer.id).exists())
        assertFalse(Screens.app.databaseList().contains(newer.id))
        assertTrue(Screens.app.databaseList().contains(newer.id + "0"))
        assertEquals(DownloadState.READY, state(older.id))
        assertTrue(filesOf(older.id).exists())
    }

    @Test
    fun keepTenChosenInSettingsDeletesAllButTheNewestTenWhenTodaysPaperStarts() {
        // LongArray(12) holds 1000, 2000 and so on up to 12000, giving twelve downloaded editions
        // in that order.
        val editions = downloaded(*LongArray(12) { (it + 1) * 1_000L })
        val settings = home()
        settings.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.settingsFragment
        (currentFragment(settings) as SettingsFragment).binding.autoDelete.performClick()
        val autoDelete = currentFragment(settings) as AutoDeleteFragment
        // The first row of the auto-delete list is the keep-ten option, which its label confirms.
        val keepTen = autoDelete.binding.recyclerView.getChildAt(0)
        assertEquals("Keep last 10 editions", keepTen.findViewById<TextView>(R.id.tv_auto_delete)!!.text.toString())
        keepTen.findViewById<View>(R.id.ll_auto_delete)!!.performClick()
        // Choosing the row stores 10 under AUTO_DELETE_KEEP_EDITIONS at once.
        assertEquals(10, Screens.prefs().getInt("AUTO_DELETE_KEEP_EDITIONS", 0))

        // Opening home again starts Today's Paper, which applies the stored setting to the twelve
        // downloads.
        home()
        // The test waits on editions[1] and then checks editions[0], since both must go when
        // twelve downloads are cut to ten.
        waitFor { state(editions[1].id) == DownloadState.ENTITLED }
        assertEquals(DownloadState.ENTITLED, state(editions[0].id))
        assertFalse(filesOf(editions[0].id).exists())
        // The other ten editions, from index 2 on, stay READY with their files.
        editions.drop(2).forEach {
            assertEquals(DownloadState.READY, state(it.id))
            assertTrue(filesOf(it.id).exists())
        }
    }
}
