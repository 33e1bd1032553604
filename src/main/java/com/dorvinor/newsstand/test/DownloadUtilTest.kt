/*
 * Downloads an edition archive to a local path, resumes from any partial file already there,
 * unzips it, and reports each state change to every listener registered under the same download
 * id. startEditionDownload asks the repository for the edition on the main dispatcher, then
 * startDownloading fetches the file on a shared three-thread pool. saveFile streams the body
 * through writeInFile into fos, and unzipEdition then extracts it. Listeners live in a
 * process-wide map keyed by download id, so instances with the same id share one list.
 * pauseDownload only closes fos, and saveFile then picks PAUSE or ENTITLED from the exception
 * message.
 */
package com.dorvinor.newsstand.test

import android.content.Context
import android.util.Log

import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.IssueResponse
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.network.RetrofitInstance
import com.dorvinor.newsstand.util.DownloadUtilImp
import com.dorvinor.newsstand.util.UnzipUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

class DownloadUtilTest(
    context: Context,
    private val downloadId: String,
    private val downloadPath: String,
    imp: DownloadUtilImp
) {

    /**
     * Assigned only in startDownloading, so cancelDownload must not be called before that point.
     */
    private lateinit var downloadJob: Job
    /**
     * Built on first use, which is the first startEditionDownload call.
     */
    private val repository: NewsStandRepository by lazy {
        NewsStandRepository(
            RemoteDataSource(),
            NewsStandDatabase.getInstance(context).getNewsStandDao()
        )
    }
    /**
     * Written on the pool thread in saveFile but closed by pauseDownload from whichever thread
     * calls it.
     */
    private lateinit var fos: FileOutputStream

    init {
        // Each new instance appends its listener, so duplicates for one id are kept and each is
        // called.
        queues.getOrPut(downloadId) { CopyOnWriteArrayList() }.add(imp)
    }

    /**
     * The size on disk is the resume offset: 0 for a fresh download, or 5000 if 5000 bytes were
     * saved earlier.
     */
    private fun getFileLength(saveTo: String): Long {
        val file: File = File(saveTo)
        return if (file.exists()) {
            file.length()
        } else {
            0
        }
    }

    /**
     * After cancelDownload removes the id, later calls find no list and notify nobody.
     */
    private fun invokeCallback(status: DownloadState, name: String = "", progress: Int = 0,message: String = "") {
        queues[downloadId]?.forEach {
            it.downloadStatus(downloadId,status,progress,name,message)
        }
    }

    /**
     * Listeners hear ENTITLED before the list is removed; callbacks from a job still running
     * afterwards are dropped.
     */
    internal fun cancelDownload() {
        downloadJob.cancel()
        invokeCallback(DownloadState.ENTITLED)
        queues.remove(downloadId)
    }

    internal fun pauseDownload() {
        if (::fos.isInitialized) {
            fos.close()
        }
        invokeCallback(DownloadState.PAUSE)
    }

    /**
     * QUEUED is sent before the repository call, so listeners see it even if the lookup fails.
     */
    internal fun startEditionDownload() {
        invokeCallback(DownloadState.QUEUED)
        CoroutineScope(Dispatchers.Main).launch {
            val response = repository.getEditionData(IssueBody(editionId = downloadId))
            when (response.status) {
                Resource.Status.LOADING -> {
                    Log.d("DOWNLOADING", "Loading")
                }

                Resource.Status.SUCCESS -> {
                    // The cast requires the data of a SUCCESS response to be an IssueResponse.
                    val issueResponse = response.data as IssueResponse
                    startDownloading(issueResponse.file, downloadPath)
                }

                Resource.Status.ERROR -> {
                    invokeCallback(DownloadState.ENTITLED, response.message!!)
                }
            }
        }
    }

    private fun startDownloading(
        downloadUrl: String,
        saveTo: String
    ) {

        with(CoroutineScope(executor.asCoroutineDispatcher())) {
            // The job runs on the pool, so the calling thread does not wait for the transfer
            // and unzip.
            downloadJob = launch(executor.asCoroutineDispatcher()) {
                val retrofitInstance = RetrofitInstance.INSTANCE.getTeslaService()
                val serviceCall = retrofitInstance.downloadFile(downloadUrl)
                // A non-successful HTTP response is reported as ENTITLED with no message.
                if (serviceCall.isSuccessful) {
                    saveFile(serviceCall.body(), saveTo)
                } else {
                    invokeCallback(DownloadState.ENTITLED)
                }
            }
        }
    }

    /**
     * Returns the saved path on success and "" on a null body or any failure.
     */
    private fun saveFile(body: ResponseBody?, saveTo: String): String {
        invokeCallback(DownloadState.DOWNLOADING)
        var inputStream: InputStream? = null
        val length: Long = getFileLength(saveTo)
        val value = body?.source()
        // Discards as many bytes of the body as are already on disk, so that appending continues
        // the file.
        value?.skip(length)
        if (body == null) {
            return ""
        }
        return try {
            inputStream = body.source().inputStream()
            val fileLength = body.contentLength()
            // Truncates for a fresh download and appends when a partial file exists.
            fos = if (length == 0L) {
                FileOutputStream(saveTo, false)
            } else {
                FileOutputStream(saveTo, true)
            }
            writeInFile(inputStream, fileLength, length)
            invokeCallback(DownloadState.DOWNLOADED)
            unzipEdition(saveTo)
            saveTo
        } catch (e: Exception) {
            Log.e("EDITION_ERROR", e.toString())
            // A "Stream Closed" message in any letter case counts as a pause, and any other
            // exception counts as ENTITLED.
            if (e.message!!.equals("Stream Closed",true)) {
                invokeCallback(DownloadState.PAUSE)
            } else {
                invokeCallback(DownloadState.ENTITLED, message = e.message!!)
            }
            ""
        } finally {
            // Only the input stream is closed here; fos is closed by use in writeInFile.
            if (inputStream != null) {
                inputStream.close()
            }
        }
    }

    /**
     * Copies in 4096-byte chunks, counting progress from the resume offset: with 5000 bytes on
     * disk and fileLength 20000, one full chunk gives 9096, so 45%. An unknown length of -1
     * reports 0.
     */
    private fun writeInFile(
        input: InputStream,
        fileLength: Long,
        length: Long
    ) {
        fos.use {
            var total = length
            var count: Int
            val data = ByteArray(4096)
            while (input.read(data).also { count = it } != -1) {
                it.write(data, 0, count)
                total += count
                invokeCallback(DownloadState.DOWNLOADING, progress = if (fileLength > 0) ((100 * total) / fileLength).toInt() else 0)
            }
            it.flush()
        }
    }

    private fun unzipEdition(saveTo: String) {
        // The path must not be empty or "Fail".
        if (saveTo.isNotEmpty() && saveTo != "Fail") {
            val unzipUtil = UnzipUtil()
            // For "/a/b/x.zip" this yields "/x.zip", and the next line removes it to give "/a/b"
            // as the unzip target.
            val fileName = saveTo.substring(saveTo.lastIndexOf("/"), saveTo.length)
            val upload: String = unzipUtil.unZipIt(saveTo, saveTo.replace(fileName, ""))

            // A non-empty result from unZipIt reports READY with the archive path as the name.
            if (upload.isNotEmpty()) {
                invokeCallback(DownloadState.READY,saveTo)
            } else {
                invokeCallback(DownloadState.ENTITLED)
            }
        }
    }

    companion object {
        private val queues = ConcurrentHashMap<String, MutableList<DownloadUtilImp>>()
        /**
         * The pool has three threads, so at most three transfers run at a time and the rest wait.
         */
        private val executor = Executors.newFixedThreadPool(3) as ThreadPoolExecutor
    }
}
