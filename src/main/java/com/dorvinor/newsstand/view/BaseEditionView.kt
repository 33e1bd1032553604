/*
 * A FrameLayout base for one edition item that steps the edition through a download-to-read
 * lifecycle keyed on its DownloadState. setEdition must run first: it stores the edition and
 * optional publication and binds a DownloadUtil that reports back through downloadStatus. Click
 * handlers branch on the current state to start, pause or cancel a download, show a toast, or open
 * the reader. Starting a download asks the repository for the issue's file and hands it to
 * DownloadUtil with a zip path in the archive directory. downloadStatus mirrors each reported
 * state into the edition and saves only error and READY outcomes.
 */
package com.dorvinor.newsstand.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.Toast

import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.IssueResponse
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.test.NewsStandRepository
import com.dorvinor.newsstand.util.DownloadUtil
import com.dorvinor.newsstand.util.DownloadUtilImp
import com.dorvinor.newsstand.util.EditionStateImp
import com.dorvinor.reader.activity.ReaderActivity
import com.dorvinor.reader.data.ArticleDatabase
import com.dorvinor.reader.util.FileUtil
import com.dorvinor.reader.util.SharedPrefUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several methods cast context to Activity, so the view must be created with an Activity context
 * or those calls throw ClassCastException.
 */
sealed class BaseEditionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DownloadUtilImp {
    /**
     * Reading this before setEdition throws UninitializedPropertyAccessException.
     */
    internal lateinit var edition: EditionDB
    /**
     * Every state report is skipped while this is null.
     */
    private var editionStateImp: EditionStateImp? = null
    private var downloadUtil: DownloadUtil? = null
    /**
     * When null, openReader looks the publication up by the edition's publication code instead.
     */
    private var publicationDB: PublicationDB? = null

    /**
     * Built on first use, so the database instance is only opened once a method needs the
     * repository.
     */
    private val repository: NewsStandRepository by lazy { NewsStandRepository(RemoteDataSource(), NewsStandDatabase.getInstance(context).newsStandDao) }

    /**
     * The coroutine is not tied to any lifecycle and outlives the view; a non-success response is
     * dropped with no state change or message.
     */
    private fun downloadEdition() {

        CoroutineScope(Dispatchers.IO).launch {
            val editionId = edition.id
            // For id "1234" the target becomes the archive directory followed by "1234.zip".
            val archivePath = FileUtil().getArchiveDir(context as Activity)
            val repsonse = repository.getEditionData(
                IssueBody(
                    editionId
                )
            )

            if (repsonse.status == Resource.Status.SUCCESS) {
                val issueResponse = repsonse.data as IssueResponse
                downloadUtil?.startDownloading(
                    issueResponse.file, "${archivePath}${edition.id}.zip"
                )
            }
        }
    }

    private fun downloadEditionWithScope(scope: CoroutineScope) {
        // QUEUED with progress 0 is reported before the network call so the item reflects the
        // request at once.
        editionStateImp?.editionState(DownloadState.QUEUED, 0)
        scope.launch(Dispatchers.IO) {
            val editionId = edition.id
            val archivePath = FileUtil().getArchiveDir(context as Activity)
            val repsonse = repository.getEditionData(
                IssueBody(
                    editionId
                )
            )
            if (repsonse.status == Resource.Status.SUCCESS) {
                val issueResponse = repsonse.data as IssueResponse
                // Here this is the launched coroutine's scope, not the view, so the download runs
                // under the caller's lifecycle scope.
                downloadUtil?.startDownload(
                    issueResponse.file,
                    "${archivePath}${edition.id}.zip",
                    this
                )
            }
        }
    }

    /**
     * Both branches build the same intent; only the source of the publication data differs.
     */
    private fun openReader() {
        val activity = context as Activity
        val editionId = edition.id
        val editionPath = FileUtil().getPdf(context, editionId)
        if (publicationDB != null) {
            val intent = Intent(context, ReaderActivity::class.java)
            intent.putExtra("editionPath", editionPath)
            intent.putExtra("editionId", editionId)
            intent.putExtra(
                "publisher",
                if (publicationDB!!.webUrl.contains("odt", true)) "ALLIED_PRESS" else "none"
            )
            intent.putExtra("publicationName", publicationDB!!.name)
            activity.startActivity(intent)
        } else {
            // The lookup runs on IO and the activity is started back on Main.
            CoroutineScope(Dispatchers.IO).launch {
                val temp = repository.getPublicationByCode(edition.publicationCode)!!
                withContext(Dispatchers.Main) {
                    val intent = Intent(context, ReaderActivity::class.java)
                    intent.putExtra("editionPath", editionPath)
                    intent.putExtra("editionId", editionId)
                    intent.putExtra(
                        "publisher",
                        if (temp.webUrl.contains("odt", true)) "ALLIED_PRESS" else "none"
                    )
                    intent.putExtra("publicationName", temp.name)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Posting to Main lets IO coroutines and download callbacks call this.
     */
    private fun showToast(msg: String) = CoroutineScope(Dispatchers.Main).launch {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Saves the whole edition object, including its current state and timestamp.
     */
    private fun updateStateDb() = CoroutineScope(Dispatchers.IO).launch {
        repository.updateEdition(edition)
    }

    /**
     * Files are removed and the state is reset to ENTITLED before the database is updated, so the
     * saved row matches the disk.
     */
    open fun deleteEdition() {
        FileUtil().deleteEdition(context as Activity, edition.id)
        edition.state = DownloadState.ENTITLED
        updateStateDb()
        // Remove this edition's databases when highlights are stored separately
        val pref: SharedPreferences =
            SharedPrefUtil.customPrefs(context, "SMEDIA_PREFERENCE_KEY")
        // The flag defaults to true, so databases are removed unless the preference was explicitly
        // saved as false.
        if (pref.getBoolean("SAVE_HIGHLIGHT_SEPARATE", true)) {
            val items: Array<String> = context.applicationContext.databaseList()
            for (item in items) {
                // Only the database whose name equals the id is deleted; deleteDatabase also
                // removes its companion files.
                if (item == edition.id) {
                    context.deleteDatabase(item)
                }
            }
        }
    }

    /**
     * Callbacks for other editions are ignored, with ids compared case-insensitively. Only
     * ENTITLED and READY reach updateStateDb; every other state returns before saving.
     */
    override fun downloadStatus(
        editionId: String,
        state: DownloadState,
        progress: Int,
        downloadPath: String,
        error: String
    ) {
        super.downloadStatus(editionId, state, progress, downloadPath, error)
        if ((edition.id).equals(editionId, true)) {
            edition.state = state
            editionStateImp?.editionState(state, progress)
            when (edition.state) {
                DownloadState.DOWNLOADING -> return
                DownloadState.DOWNLOADED -> return
                // An ENTITLED report with an error shows a toast and deletes the edition, which
                // saves once, and the state is saved again below. With an empty error it is only
                // saved.
                DownloadState.ENTITLED -> {
                    if (error.isNotEmpty()) {
                        showToast("Error while downloading ${edition.id}")
                        deleteEdition()
                    }
                }
                DownloadState.READY -> {
                    val archivePath = FileUtil().getArchiveDir(context as Activity)
                    // The database source is the archive path plus the id without ".zip", e.g.
                    // "<archive>1234" for id "1234".
                    copySqlFileIntoDB("${archivePath}${edition.id}")
                    edition.downloadTimestamp = System.currentTimeMillis()
                }
                DownloadState.QUEUED -> return
                DownloadState.PAUSE -> return
                DownloadState.NOT_ENTITLED -> return
            }
            updateStateDb()
        }
    }

    /**
     * Asking for the writable database forces the copied database open now, and close releases
     * that connection right away.
     */
    private fun copySqlFileIntoDB(dbName: String) {
        ArticleDatabase.copyDatabase(context.applicationContext as Application, edition.id, dbName)
            .openHelper.writableDatabase.close()
    }

    open fun getEdition(): EditionDB = edition

    /**
     * The when result is the toast text; branches that act return from the whole function, so only
     * NOT_ENTITLED and DOWNLOADED show a toast. A click while DOWNLOADING pauses, while QUEUED
     * cancels, and while PAUSE starts over through downloadEdition.
     */
    open fun onDownloadClick() {
        showToast(
            when (edition.state) {
                DownloadState.NOT_ENTITLED -> "Not Entitled"
                DownloadState.ENTITLED -> {
                    downloadEdition()
                    return
                }
                DownloadState.DOWNLOADING -> {
                    downloadUtil?.pauseDownload()
                    return
                }
                DownloadState.QUEUED -> {
                    downloadUtil?.cancelDownload()
                    return
                }
                DownloadState.DOWNLOADED -> "Edition is Processing"
                DownloadState.READY -> {
                    openReader()
                    return
                }
                DownloadState.PAUSE -> {
                    downloadEdition()
                    return
                }
            }
        )
    }

    /**
     * Behaves like onDownloadClick, but ENTITLED and PAUSE first report QUEUED and start the
     * download in the given scope, so it is cancelled with that scope.
     */
    open fun onDownloadClickWithScope(lifecycleScope: CoroutineScope) {
        showToast(
            when (edition.state) {
                DownloadState.NOT_ENTITLED -> "Not Entitled"
                DownloadState.ENTITLED -> {
                    downloadEditionWithScope(lifecycleScope)
                    return
                }
                DownloadState.DOWNLOADING -> {
                    downloadUtil?.pauseDownload()
                    return
                }
                DownloadState.QUEUED -> {
                    downloadUtil?.cancelDownload()
                    return
                }
                DownloadState.DOWNLOADED -> "Edition is Processing"
                DownloadState.READY -> {
                    openReader()
                    return
                }
                DownloadState.PAUSE -> {
                    downloadEditionWithScope(lifecycleScope)
                    return
                }
            }
        )
    }

    /**
     * Opens the reader without checking the edition's state.
     */
    fun openNewsReader() {
        openReader()
    }

    open fun setEdition(edition: EditionDB, publicationDB: PublicationDB? = null) {
        this.edition = edition
        this.publicationDB = publicationDB
        // The previous DownloadUtil stops reporting to this view but is not paused or cancelled.
        // A new one bound to this edition's id with this view as listener replaces it.
        downloadUtil?.apply {
            removeListener()
            downloadUtil = null
        }
        downloadUtil = DownloadUtil(edition.id, this@BaseEditionView)
        // Requests a redraw so the view can show the new edition.
        invalidate()
    }
}
