/*
 * Syncs news-stand data between a remote source and a local DAO. getNewsStand hands newsStandCall
 * a local loader, a remote request, a save block and a result handler. The save block writes app
 * info, then each publication and its editions, and publishes the editions that insertAndUpdate
 * returns through updateEditions. The result handler posts to newsStandEditions. Every other
 * member forwards straight to the DAO or the remote source.
 */
package com.dorvinor.newsstand.db.nine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.LoginBody
import com.dorvinor.newsstand.db.NewsStandResponse
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.db.SectionDb
import com.dorvinor.newsstand.db.toAppInfoDB
import com.dorvinor.newsstand.db.toEditionDB
import com.dorvinor.newsstand.db.toPublicationDB
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.network.newsStandCall

internal class NineRepository(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: NineDao
) {

    /**
     * Written with value in the save block, which LiveData accepts only on the main thread.
     */
    internal val updateEditions: MutableLiveData<List<EditionDB>> by lazy {
        MutableLiveData()
    }

    /**
     * Written with postValue, so the result handler may run on any thread.
     */
    internal val newsStandEditions: MutableLiveData<Resource<Pair<EditionDB?, List<SectionDb>>>> by lazy {
        MutableLiveData()
    }

    internal suspend fun getNewsStand() {
        // The save block casts its argument to NewsStandResponse, so any other type throws there.
        newsStandCall({ localDataSource.getNewsStand() }, { remoteDataSource.newsStandRequest() },
            { result ->
                val response = result as NewsStandResponse
                // Collects edition results from every publisher and publication before they are
                // published once.
                val editions = arrayListOf<EditionDB>()
                // Nothing is stored when the response carries no Android app details
                val androidData = response.appInfo.android ?: return@newsStandCall
                val appInfoDB = response.appInfo.toAppInfoDB(
                    androidData.appBuild,
                    androidData.appVersion,
                    androidData.appStoreUrl,
                    androidData.supportEmail,
                    androidData.termsUrl,
                    androidData.privacyUrl
                )
                localDataSource.insertAppInfo(appInfoDB)
                response.publishers.forEach { publisher ->
                    publisher.publications.forEach { publicationData ->
                        val publicationDB = publicationData.info.toPublicationDB()
                        // Every publication in the response is forced to selected and
                        // auto-download, whatever toPublicationDB produced.
                        publicationDB.isSelectedForNewsStand = true
                        publicationDB.isAutoDownload = true
                        // Each edition is mapped with its publication's code, tying it to that
                        // publication.
                        val editionDB = publicationData.editions.map {
                            it.toEditionDB(publicationDB.code)
                        }
                        localDataSource.insertPublication(publicationDB)
                        // Only the editions that insertAndUpdate returns are collected, not the
                        // full mapped list.
                        editions.addAll(localDataSource.insertAndUpdate(editionDB))
                    }
                }
                // With no publishers this sets an empty list, but with no Android app details the
                // early return skips it.
                updateEditions.value = editions
            }, {
                newsStandEditions.postValue(it)
            })
    }

    internal fun observeEditions(): LiveData<Int> = localDataSource.observeEditions()

    /**
     * The getter calls the DAO on each read, so each access yields a fresh LiveData.
     */
    internal val publications: LiveData<List<PublicationDB>>
        get() = localDataSource.getPublications()

    internal suspend fun getBackIssue(code: String) = localDataSource.getBackIssue(code)

    val downloadedEditions: LiveData<List<EditionDB>>
        get() = localDataSource.getDownloadedEditions()

    internal suspend fun getEditionData(body: IssueBody) = remoteDataSource.issueRequest(body)

    internal suspend fun loginRequest(body: LoginBody) = remoteDataSource.loginRequest(body)

    internal suspend fun updatePublication(publicationDB: PublicationDB) =
        localDataSource.updatePublication(publicationDB)

    internal suspend fun updateEdition(editionDB: EditionDB) = localDataSource.updateEdition(editionDB)

    internal suspend fun updateEditionDownloadTime(
        timestamp: Long,
        downloadState: DownloadState,
        editionCode: String
    ) =
        localDataSource.updateEditionDownloadTime(timestamp, downloadState, editionCode)

    internal suspend fun autoDownloadEditions() = localDataSource.getAutoDownloadEditions()

    internal suspend fun autoDeleteEditions() = localDataSource.getAutoDeleteEditions()

}
