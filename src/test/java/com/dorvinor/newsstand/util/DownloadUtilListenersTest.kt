package com.dorvinor.newsstand.util

import com.dorvinor.newsstand.db.DownloadState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The listeners DownloadUtil keeps for an edition, which views add while a download reports. */
class DownloadUtilListenersTest {

    /** Today's Paper rebinds its tiles while a download reports, so a listener is added mid-report. */
    @Test
    fun aListenerAddedDuringAReportDoesNotBreakIt() {
        val heard = ArrayList<String>()
        val late = object : DownloadUtilImp {
            override fun downloadStatus(editionId: String, state: DownloadState, progress: Int, downloadPath: String, error: String) {
                heard.add("late $state")
            }
        }
        val first = object : DownloadUtilImp {
            override fun downloadStatus(editionId: String, state: DownloadState, progress: Int, downloadPath: String, error: String) {
                heard.add("first $state")
                DownloadUtil("LISTENERS_1", late)
            }
        }
        val second = object : DownloadUtilImp {
            override fun downloadStatus(editionId: String, state: DownloadState, progress: Int, downloadPath: String, error: String) {
                heard.add("second $state")
            }
        }
        DownloadUtil("LISTENERS_1", first)
        DownloadUtil("LISTENERS_1", second).cancelDownload()
        assertEquals(listOf("first ENTITLED", "second ENTITLED"), heard)
    }
}
