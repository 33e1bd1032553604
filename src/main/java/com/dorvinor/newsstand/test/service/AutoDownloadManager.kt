/*
 * A WorkManager worker that first calls getTestNewsStand on the repository, then looks at every
 * publication flagged for auto-download whose frequency includes today's English weekday name. For
 * each one, it takes the latest edition, requests its file and downloads it into the archive
 * directory as "<edition id>.zip". The worker is also the DownloadUtilImp listener, so download
 * progress comes back to downloadStatus. When a download is READY, that callback copies the
 * edition's article database and stores the download time. Each run schedules the next run before
 * it returns.
 */
package com.dorvinor.newsstand.test.service

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.IssueResponse
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.test.NewsStandRepository
import com.dorvinor.newsstand.util.DownloadUtil
import com.dorvinor.newsstand.util.DownloadUtilImp
import com.dorvinor.newsstand.util.DateConverterKt.calculateDuration
import com.dorvinor.reader.data.ArticleDatabase
import com.dorvinor.reader.util.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class AutoDownloadManager(private val context: Context, parameters: WorkerParameters) :
    Worker(context, parameters), DownloadUtilImp {

    /**
     * Built lazily, so the database and remote source are created only when doWork or a download
     * callback first uses them.
     */
    private val repository: NewsStandRepository by lazy {
        NewsStandRepository(
            RemoteDataSource(),
            NewsStandDatabase.getInstance(context).getNewsStandDao()
        )
    }

    /**
     * Replaced for each edition that starts downloading, so only the most recent DownloadUtil
     * stays referenced.
     */
    private var downloadUtil: DownloadUtil? = null

    companion object {
    /**
     * Enqueues the next run for 07:00; the app enqueues the first one (AutoDownloadFragment) and
     * each run the one after it.
     */
    fun initNextWorker(applicationContext: Context) {
        val currentTime = Calendar.getInstance()
        val cal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 7)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // Example: at 09:30 today's 07:00 has passed, so 24 hours are added and the delay is 21.5
        // hours. At 06:00 the delay is 1 hour.
        if (cal.before(currentTime))
            cal.add(Calendar.HOUR_OF_DAY, 24)
        val difference = cal.timeInMillis - currentTime.timeInMillis
        val request = OneTimeWorkRequest.Builder(AutoDownloadManager::class.java)
            .setInitialDelay(difference, TimeUnit.MILLISECONDS)
            .addTag("download_worker")
            .build()
        val manager = WorkManager.getInstance(applicationContext)
        manager.enqueue(listOf(request))

    }
    }

    override fun doWork(): Result {
        Log.e("AUTO_DOWNLOAD", "STARTING")
        // The run lasts until the news-stand is refreshed and the downloads are done.
        runBlocking(Dispatchers.IO) {
            repository.getTestNewsStand()

            // With pattern "EEEE" and Locale.ENGLISH the result is a full name such as "Monday",
            // so frequency has to hold English day names for contains to match.
            val format = SimpleDateFormat("EEEE", Locale.ENGLISH)
            val dayName = format.format(System.currentTimeMillis())

            /*Prepare data*/
            val publications = repository.getPublicationsOnce()
            publications.forEach {
                if (it.isAutoDownload && it.frequency.contains(dayName)) {
                    // A publication without a latest edition is skipped, and the loop goes on to
                    // the next publication.
                    val edition = repository.latestEdition(it.code) ?: return@forEach
                    // Editions in any state other than ENTITLED are not fetched.
                    if (edition.state == DownloadState.ENTITLED && calculateDuration(edition.releaseDate) < 24) {
                        val destPath = FileUtil().getArchiveDir(context)
                        val request = repository.getEditionData(IssueBody(editionId = edition.id))
                        // Any status other than SUCCESS skips the edition silently.
                        when (request.status) {
                            Resource.Status.SUCCESS -> {
                                val response = request.data as IssueResponse
                                downloadUtil = DownloadUtil(edition.id, this@AutoDownloadManager)
                                downloadUtil?.startDownloading(
                                    response.file,
                                    "$destPath${edition.id}.zip"
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }

        }
        // Reached whatever the per-edition outcomes were, and the result is always success, so
        // WorkManager never retries a run.
        initNextWorker(applicationContext)
        return Result.success()
    }

    override fun downloadStatus(
        uuid: String,
        state: DownloadState,
        downloadedBytes: Int,
        message: String,
        filePath: String
    ) {
        super.downloadStatus(uuid, state, downloadedBytes, message, filePath)
        // A finished download is stored as the app's other download paths store it, so the
        // edition shows as ready in the library.
        if (state == DownloadState.READY) {
            // Here the path is the archive directory plus the uuid with no ".zip", which differs
            // from the download destination.
            ArticleDatabase.copyDatabase(applicationContext as Application, uuid, FileUtil().getArchiveDir(context) + uuid)
                .openHelper.writableDatabase.close()
            // runBlocking is used because this callback is not a suspend function.
            runBlocking { repository.updateEditionDownloadTime(System.currentTimeMillis(), state, uuid) }
        }
    }

}
