/*
 * Receives each download state change for an edition id, and ignores them unless overridden.
 */
package com.dorvinor.newsstand.util

import com.dorvinor.newsstand.db.DownloadState

interface DownloadUtilImp {
    fun downloadStatus(editionId: String, state: DownloadState, progress: Int = 0, downloadPath: String = "", error: String = "") {
        // Default implementation ignores status updates
    }
}
