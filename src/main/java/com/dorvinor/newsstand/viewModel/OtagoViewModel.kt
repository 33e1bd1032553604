/*
 * Connects screens to the newsstand data layer and runs edition downloads. Most members pass
 * straight through to a repository that is built lazily on the Room database. autoDownload watches
 * the repository's auto-download flow and passes each new edition to startDownload. startDownload
 * fetches the edition's file data, downloads the zip and, once the download reports READY, copies
 * the article database and stores the download time. autoDeleteEditions removes the files of
 * editions the repository reports as deleted and marks them ENTITLED again.
 */
package com.dorvinor.newsstand.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.EntitlementBody
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.IssueResponse
import com.dorvinor.newsstand.db.LoginBody
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.db.PublicationWithEditions
import com.dorvinor.newsstand.db.otago.OtagoRepository
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.util.DownloadUtil
import com.dorvinor.newsstand.util.DownloadUtilImp
import com.dorvinor.reader.data.ArticleDatabase
import com.dorvinor.reader.util.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class OtagoViewModel(private val application: Application) : AndroidViewModel(application) {

    /**
     * Created on first access; the repository below is the first thing that reads it.
     */
    val database by lazy {
        NewsStandDatabase.getInstance(application)
    }

    /**
     * Built on first use from a new RemoteDataSource, the database's Otago DAO and the
     * application.
     */
    val repository: OtagoRepository by lazy {
        OtagoRepository(RemoteDataSource(), database.getOtagoDao(), application)
    }

    fun fetchPublications() = repository.getPublicationsFlow()

    fun getEdition(id: String) = repository.getEdition(id)

    /**
     * These property initialisers read repository while the ViewModel is constructed, so the lazy
     * database and repository are created at that point, not on first call.
     */
    val newsStandEditions = repository.newsStandEditions

    val updateEditions = repository.updateEditions

    suspend fun getNewsStand() = repository.getNewsStand()

    suspend fun getPublications() = repository.getPublicationsOnce()

    fun getPublicationFromCode(code: String) = repository.getPublicationFromCode(code)

    suspend fun updateSelectedPublications(selected: Boolean) =
        repository.updateSelectedPublications(selected)

    fun updatePublication(publicationDB: PublicationDB) {
        viewModelScope.launch {
            repository.updatePublication(publicationDB)
        }
    }

    suspend fun getEditionData(issueBody: IssueBody) = repository.getEditionData(issueBody)

    suspend fun loginRequest(loginBody: LoginBody) = repository.loginRequest(loginBody)

    /**
     * The purchase token is sent as userId, and a null token becomes an empty string; productId is
     * passed alongside.
     */
    suspend fun validateEntitlements(receiptData: String?, purchaseToken: String?, productId: String?) = repository.validateEntitlements(EntitlementBody(userId = purchaseToken ?: ""), productId)

    /**
     * Gives null when the repository has no back issue for the id; otherwise the editions are
     * re-sorted newest first, e.g. release dates 5, 9, 7 become 9, 7, 5.
     */
    suspend fun getBackIssues(id: String) = repository.getBackIssue(id)?.let {
        PublicationWithEditions(it.publicationDb, it.editions.sortedByDescending { it.releaseDate })
    }

    suspend fun getInstantEditions() = repository.getInstantEditions()

    suspend fun updateEditionDownloadTime(time: Long, state: DownloadState, editionId: String) =
        repository.updateEditionDownloadTime(time, state, editionId)

    /**
     * The getter calls the repository again on every read instead of caching one LiveData, so
     * observers should keep the reference they got.
     */
    val downloadedEditions : LiveData<List<EditionDB>>
        get() = repository.getDownloadedEditions()

    /**
     * For each edition the repository returns, its files are deleted first and then its state is
     * set back to ENTITLED and saved.
     */
    suspend fun autoDeleteEditions(success: Int) {
        val autoDeletedEditions = repository. autoDeleteEditions(success)
        autoDeletedEditions.forEach {
            val fileUtil = FileUtil()
            fileUtil.deleteEdition(getApplication<Application>(), it.id)
            it.state = DownloadState.ENTITLED
            repository.updateEdition(it)
        }
    }


    // Downloads the auto-download editions one after another; without login only free ones.
    fun autoDownload(isUserLoggedIn: Boolean) {
        // Collection ends when the ViewModel is cleared. An emission can be read before an
        // earlier download is stored, so each edition is started once per collection.
        viewModelScope.launch(Dispatchers.IO) {
            // Lives only for this launch, so a later autoDownload call starts with an empty set.
            val started = mutableSetOf<String>()
            val autoDownloadEditions = repository.autoDownloadEditionsFlow()
            autoDownloadEditions.collect {
                it.forEach {
                    // add returns false for an id already seen, which skips that edition for the
                    // rest of the collection.
                    if (!started.add(it.id)) return@forEach
                    // Logged-in users get every listed edition; otherwise only editions with
                    // isFree set are started.
                    if (isUserLoggedIn) {
                        startDownload(it)
                    } else {
                        if (it.isFree) {
                            startDownload(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-SUCCESS response ends the call with nothing downloaded and no state change.
     */
    suspend fun startDownload(db: EditionDB) {
        val editionId = db.id
        val dir = FileUtil().getArchiveDir(application)

        val fetchEditionResponse = getEditionData(IssueBody(editionId = editionId))

        if (fetchEditionResponse.status == Resource.Status.SUCCESS) {
            val editionDownload =
                fetchEditionResponse.data as IssueResponse
            val downloadUtil = DownloadUtil(editionId, object : DownloadUtilImp {
                override fun downloadStatus(
                    editionId: String,
                    state: DownloadState,
                    percentageCompleted: Int,
                    downloadPath: String,
                    error: String
                ) {
                    // Progress and error reports reach this callback too, but only READY triggers
                    // the database copy and the stored download time.
                    if (state == DownloadState.READY) {
                        val dirPath = FileUtil().getArchiveDir(application) + editionId
                        ArticleDatabase.copyDatabase(
                            application,
                            editionId,
                            dirPath
                        ).openHelper.writableDatabase.close()
                        // The callback is not suspending, so it starts a coroutine in a new scope;
                        // that scope is not tied to viewModelScope and is not cancelled when the
                        // ViewModel is cleared.
                        CoroutineScope(Dispatchers.IO).launch {
                            updateEditionDownloadTime(
                                System.currentTimeMillis(),
                                state,
                                editionId
                            )
                        }
                    }
                }
            })
            // The zip path and the copy path at the READY step are both the archive dir plus the
            // id with no separator added, e.g. dir "/a/" and id "e1" give "/a/e1.zip" and "/a/e1".
            downloadUtil.startAutoDownload(editionDownload.file, "$dir${db.id}.zip")
        }
    }
}
