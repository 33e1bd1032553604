/*
 * Downloads a file through a Retrofit service, writes it to disk with resume support, unzips it,
 * and reports each state to listeners grouped by download id. Instances for the same id share a
 * companion-level listener list and output stream, so one instance can pause or cancel a download
 * that another instance started. A start method fetches the response, saveFile skips the bytes
 * already on disk and appends the rest, writeInFile reports progress for each 4 KB chunk, and
 * unzipEdition then reports READY and drops the listeners. Closing the shared stream makes the
 * write loop throw, and saveFile reports a "Stream Closed" message as PAUSE.
 */
package com.dorvinor.newsstand.util

import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.network.RetrofitInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

class DownloadUtil(private val downloadId: String, private val downloadUtilImp: DownloadUtilImp){

    // The file being written is kept per id: a view bound again gets a new instance, and pausing
    // through it must still close the stream that the download writes.
    private var fos: FileOutputStream?
        get() = streams[downloadId]
        set(value) { if (value != null) streams[downloadId] = value }
    private var downloadJob : Job? = null

    /**
     * Building an instance is enough to receive reports for its id; a second instance for the same
     * id appends to the existing list instead of replacing it.
     */
    init {
        if (queues[downloadId] != null)
            queues[downloadId]?.add(downloadUtilImp)
        else
            queues.put(downloadId, CopyOnWriteArrayList(listOf(downloadUtilImp)))
    }

    companion object {
        /**
         * At most three downloads started through startDownloading run at the same time on this
         * pool.
         */
        private val executor: ThreadPoolExecutor = Executors.newFixedThreadPool(3) as ThreadPoolExecutor
        /**
         * Views add their listeners on the main thread while downloads report on their own threads,
         * so both the map and its lists are safe to change during a report.
         */
        private val queues: MutableMap<String, MutableList<DownloadUtilImp>> = ConcurrentHashMap()
        /**
         * An entry is only replaced by a later saveFile for the same id, because the fos setter
         * skips null; nothing here removes it.
         */
        private val streams: MutableMap<String, FileOutputStream> = ConcurrentHashMap()
    }

    /**
     * Returns as soon as the job is launched, and the download is cancelled along with the
     * caller's scope.
     */
    suspend fun startDownload(url: String, filePath: String, scope: CoroutineScope) {
        invokeCallback(DownloadState.QUEUED)
        downloadJob = scope.launch {
            val response = RetrofitInstance.INSTANCE.teslaService.downloadFile(url)
            if (response.isSuccessful)
                saveFile(response.body(), filePath)
            else
                invokeCallback(DownloadState.ENTITLED)
        }
    }

    fun startDownloading(url: String, filePath: String) {
        invokeCallback(DownloadState.QUEUED)
        // runBlocking returns only after its launched child ends, so the calling thread waits for
        // the whole download even though the work runs on the pool.
        runBlocking {
            downloadJob = launch(executor.asCoroutineDispatcher()) {
                val response = RetrofitInstance.INSTANCE.teslaService.downloadFile(url)
                if (response.isSuccessful)
                    saveFile(response.body(), filePath)
                else
                    invokeCallback(DownloadState.ENTITLED)
            }
        }
    }

    /**
     * Runs in the caller's coroutine and reports nothing at all when the response is unsuccessful.
     */
    suspend fun startAutoDownload(url: String, filePath: String) {
        val response = RetrofitInstance.INSTANCE.teslaService.downloadFile(url)
        if (response.isSuccessful)
            saveFile(response.body(), filePath)
    }

    /**
     * Stops this instance's listener from hearing this id, as when a view is bound to an edition
     * again; the download itself goes on.
     */
    internal fun removeListener() {
        queues[downloadId]?.remove(downloadUtilImp)
    }

    internal fun cancelDownload(){
        invokeCallback(DownloadState.ENTITLED)
        downloadJob?.cancel()
        // The listeners are dropped before the stream is closed, so the report that the closed
        // stream later triggers in saveFile reaches nobody, and ENTITLED is the last state they
        // hear.
        queues.remove(downloadId)
        // Closing the stream stops the write loop, so nothing more is written or unzipped.
        fos?.close()
    }

    internal fun pauseDownload() {
        try {
            // writeInFile's loop throws once the stream is closed, and saveFile turns that into
            // PAUSE.
            fos?.close()
            fos?.flush()
            invokeCallback(DownloadState.PAUSE)
        } catch (iox: Exception) {
            throw iox
        }
    }

    private fun getFileLength(filePath: String): Long {
        val f = File(filePath)
        if (f.exists())
            return f.length()
        // A missing file counts as nothing downloaded, so saveFile starts a new file.
        return 0
    }

    fun saveFile(body: ResponseBody?, filePath: String): String {
        invokeCallback(DownloadState.DOWNLOADING)
        var input: InputStream? = null
        try {
            val downloadedLength = getFileLength(filePath)
            // Skip the bytes already on disk so a paused download resumes where it stopped
            body?.source()?.skip(downloadedLength)
            if (body == null)
                return ""
            input = body.source().inputStream()
            val fileSize = body.contentLength()
            // The file is truncated when nothing is on disk and appended to otherwise, matching
            // the skip above.
            fos = when (downloadedLength) {
                0L ->
                    FileOutputStream(filePath, false)
                else ->
                    FileOutputStream(filePath, true)
            }
            writeInFile(input, fileSize, downloadedLength)
            invokeCallback(DownloadState.DOWNLOADED)
            unzipEdition(filePath)
        } catch (e: Exception) {
            e.message?.let {
                if (it.startsWith("Stream Closed", true))
                    invokeCallback(DownloadState.PAUSE)
                else
                    invokeCallback(DownloadState.ENTITLED, error = it)
            } ?: invokeCallback(DownloadState.ENTITLED)
            return ""
        } finally {
            // The output stream is closed by use in writeInFile, so only the input is closed here.
            input?.close()
        }
        return filePath
    }

    private fun unzipEdition(filePath: String){
        // A path containing "Fail", in any letter case, is never unzipped.
        if (filePath.isNotEmpty() && !filePath.contains("Fail", true)) {
            val unzipUtil = UnzipUtil()
            // For example, "/data/ed/42.zip" gives extPath "/42.zip" and editionPath "/data/ed",
            // the folder the archive is unpacked into.
            val extPath = filePath.substring(filePath.lastIndexOf("/"), filePath.length)
            val editionPath = filePath.replace(extPath, "")
            val path = unzipUtil.unZipIt(filePath, editionPath)
            if (path.isNotEmpty()) {
                invokeCallback(DownloadState.READY, downloadPath = filePath)
                // The download is over: its listeners are dropped, as cancelDownload does.
                queues.remove(downloadId)
                downloadJob?.cancel()
            } else
                invokeCallback(DownloadState.ENTITLED)
        }
    }

    @Throws(IOException::class)
    private fun writeInFile(input: InputStream, totalSize: Long, downloadedLength: Long) {
        fos.use { output ->
            val data = ByteArray(1024 * 4)
            var total = downloadedLength
            var count: Int
            while (input.read(data).also { count = it } != -1) {
                output?.write(data, 0, count)
                total += count.toLong()
                // For example, with 400,000 bytes resumed, contentLength 1,000,000 and 100,000
                // bytes read so far, total is 500,000 and progress is 50; an unknown length of -1
                // gives 0.
                val progress = if (totalSize > 0) (total * 100 / totalSize).toInt() else 0
                invokeCallback(DownloadState.DOWNLOADING, progress = progress)
            }
            output?.flush()
        }
    }

    /**
     * Once the id's listeners have been dropped by cancel or READY, this does nothing.
     */
    private fun invokeCallback(state: DownloadState, downloadPath: String = "", progress: Int = 0, error: String = "") {
        queues[downloadId]?.forEach {
            it.downloadStatus(downloadId, state, progress, downloadPath, error)
        }
    }
}
