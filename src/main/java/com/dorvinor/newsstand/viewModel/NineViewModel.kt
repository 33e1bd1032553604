/*
 * Downloads and cleans up editions. autoDownload asks the repository for candidate editions,
 * fetches issue data for each one and hands the file to DownloadUtil. DownloadUtil reports back
 * through downloadStatus, because this class implements DownloadUtilImp. When a download reaches
 * READY, the edition's article database is copied from the archive directory and the download time
 * and state are stored. autoDeleteEditionsAfter deletes old edition files and resets those
 * editions to ENTITLED. isEditing holds the UI editing mode.
 */
package com.dorvinor.newsstand.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.IssueResponse
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.db.SectionDb
import com.dorvinor.newsstand.db.nine.NineRepository
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.util.DownloadUtil
import com.dorvinor.newsstand.util.DownloadUtilImp
import com.dorvinor.reader.data.ArticleDatabase
import com.dorvinor.reader.util.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class NineViewModel (application: Application) : AndroidViewModel(application),
    DownloadUtilImp {

    private val database by lazy {
        NewsStandDatabase.getInstance(application)
    }

    private val repository : NineRepository by lazy {
        NineRepository(RemoteDataSource(), database.getNineDao())
    }


    /**
     * On SUCCESS the issue file downloads to archiveDir + id + ".zip". ERROR is only logged and
     * any other status is ignored, so none of these paths changes the edition's stored state.
     */
    private suspend fun startDownload(db: EditionDB) {

        val editionId = db.id

        val util = FileUtil()
        val archivePath = util.getArchiveDir(getApplication())

        val body = IssueBody(editionId = editionId)

        val response = getEditionData(body)
        when (response.status) {
            Resource.Status.ERROR -> {
                Log.e("ERROR", "Auto-download fail: $editionId -- ${response.data}")
            }
            Resource.Status.SUCCESS -> {
                // A SUCCESS result must carry an IssueResponse for this cast to succeed.
                val issueResponse = response.data as IssueResponse
                // Passing this as the listener routes progress and completion back into
                // downloadStatus.
                DownloadUtil(editionId, this).startDownloading(
                    issueResponse.file,
                    "$archivePath${db.id}.zip"
                )
            }
            else -> {}
        }
    }

    override fun downloadStatus(
        editionId: String,
        state: DownloadState,
        progress: Int,
        downloadPath: String,
        error: String
    ) {

        super.downloadStatus(editionId, state, progress, downloadPath, error)

        if(state == DownloadState.READY) {

            // This path has no ".zip" suffix. For archive directory D and id 42 it gives D42,
            // while the download target was D42.zip.
            val derivedPath = FileUtil().let {
                "${it.getArchiveDir(getApplication())}$editionId"
            }

            // Copy the edition's database, then open and close it once
            ArticleDatabase.copyDatabase(getApplication(), editionId, derivedPath).openHelper.writableDatabase.close()

            // Launched in its own IO scope rather than viewModelScope, so clearing the view model
            // does not cancel the write. The stored time is when READY was reported.
            CoroutineScope(Dispatchers.IO).launch {
                updateEditionDownloadTime(System.currentTimeMillis(), state, editionId)
            }

        }

    }


    suspend fun getEditionData(body: IssueBody) : Resource<*> {
        return repository.getEditionData(body)
    }

    suspend fun updateEditionDownloadTime(downloadTime: Long, state: DownloadState, editionId: String) {
        repository.updateEditionDownloadTime(downloadTime, state, editionId)
    }

    val downloadedEditions : LiveData<List<EditionDB>>
        get() = repository.downloadedEditions

    /**
     * It returns the launched Job without joining it, so callers resume before the refresh
     * finishes.
     */
    suspend fun getNewsStand() = viewModelScope.launch {
        repository.getNewsStand()
    }

    val newsStandEditions : MutableLiveData<Resource<Pair<EditionDB?, List<SectionDb>>>>
        get() = repository.newsStandEditions


    val isEditing by lazy {
        MutableLiveData(false)
    }

    /**
     * postValue allows calls from any thread, and observers see the value later on the main
     * thread.
     */
    fun editEditions(editing: Boolean) {
        isEditing.postValue(editing)
    }

    /**
     * Evaluated on every read, calling repository.observeEditions() each time instead of caching
     * the result.
     */
    val observeEditions : LiveData<Int>
        get() = repository.observeEditions()

    suspend fun updateEdition(edition : EditionDB) {
        repository.updateEdition(edition)
    }

    suspend fun autoDeleteEditionsAfter(days: Int) {

        val editions = repository.autoDeleteEditions()

        for (edition in editions) {
            // Age is whole days, truncated. With days = 3, an edition downloaded 2.9 days ago
            // yields 2 and is kept, while one from 3.0 days ago yields 3 and is deleted.
            val date = System.currentTimeMillis() - edition.downloadTimestamp
            val dateDiff = TimeUnit.MILLISECONDS.toDays(date)

            if (dateDiff >= days) {

                val util = FileUtil()
                util.deleteEdition(getApplication(), edition.id)

                // Files are deleted before the state is reset and saved.
                edition.state = DownloadState.ENTITLED
                updateEdition(edition)
            }
        }
    }

    /**
     * Editions are handled one after another in list order. An ERROR result for one edition is
     * only logged and the loop moves on.
     */
    suspend fun autoDownload() {
        val editions = repository.autoDownloadEditions()
        for (edition in editions) {
            startDownload(edition)
        }
    }

}
