/*
 * Runs AutoDownloadManager's doWork once, called directly rather than scheduled. Before the run,
 * the news-stand is seeded through NewsStandRepository and every publication is flagged for
 * auto-download. The test then checks that only the ODT latest edition became READY and was
 * unpacked, and that the run enqueued one more download_worker job. Screens.start in the test and
 * Screens.stop after it bracket each run.
 */
package com.dorvinor.newsstand.test.service

import android.app.Application
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.test.NewsStandRepository
import com.veldatra.otago.ui.Screens
import com.dorvinor.reader.util.FileUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AutoDownloadManagerTest {

    @After
    fun stop() = Screens.stop()

    @Test
    fun runDownloadsOnlyTheSelectedEntitledRecentEdition() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Screens.start()
        val repository = NewsStandRepository(RemoteDataSource(), NewsStandDatabase.getInstance(app).getNewsStandDao())
        runBlocking {
            repository.getTestNewsStand()
            // Both publications are chosen for auto-download; only the Daily Times has an edition
            // of the last 24 hours.
            repository.getPublicationsOnce().forEach {
                it.isAutoDownload = true
                repository.updatePublication(it)
            }
        }

        // Robolectric creates a manifest provider only on first use: the app's startup provider
        // starts WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The parameters WorkManager would hand the worker; the run uses none of them.
        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        // Built here so doWork can be called synchronously. The background executor runs each task
        // on the calling thread, and the progress and foreground updaters throw if the worker ever
        // calls them.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, workManager.workTaskExecutor, WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> throw UnsupportedOperationException() },
            { _, _, _ -> throw UnsupportedOperationException() }
        )
        // Counted before the run, so the check below allows for download_worker jobs already
        // enqueued at startup.
        val scheduled = workManager.getWorkInfosByTag("download_worker").get().size
        assertTrue(AutoDownloadManager(app, parameters).doWork() is ListenableWorker.Result.Success)

        // Only the ids of READY editions are kept, and they must be exactly the latest ODT
        // edition.
        val ready = runBlocking { repository.getTestLibrary() }.filter { it.state == DownloadState.READY }.map { it.id }
        val today = runBlocking { repository.latestEdition("ODT") }!!.id
        assertEquals(listOf(today), ready)
        assertTrue(File(FileUtil().getArchiveDir(app) + today).isDirectory)
        // The run enqueued the next one.
        assertEquals(scheduled + 1, workManager.getWorkInfosByTag("download_worker").get().size)
    }
}
