/*
 * Keeps a local database in step with the remote newsstand feed and exposes the stored
 * publications and editions to the app. getTestNewsStand hands newsStandCall a local read, a
 * remote request, a handler for the fetched response and a sink for the resulting Resource. The
 * handler writes app info, publications and editions through the DAO, then posts the editions it
 * got back on updateEditions. The other members pass calls straight through to the remote source
 * or the DAO.
 */
package com.dorvinor.newsstand.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.NewsStandDao
import com.dorvinor.newsstand.db.NewsStandResponse
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.db.PublicationWithEditions
import com.dorvinor.newsstand.db.toAppInfoDB
import com.dorvinor.newsstand.db.toEditionDB
import com.dorvinor.newsstand.db.toPublicationDB
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.network.newsStandCall

class NewsStandRepository(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: NewsStandDao
) {
    /**
     * Receives every Resource that newsStandCall hands to the last lambda, paired as an optional
     * edition plus publications with their editions; created on first access.
     */
    val newsStandEditions by lazy { MutableLiveData<Resource<Pair<EditionDB?, List<PublicationWithEditions>>>>() }
    suspend fun getTestNewsStand() {

        // The four lambdas are given in a fixed order: local read, remote call, result handler,
        // resource sink.
        newsStandCall(
            { localDataSource.testGetNewsStand() },
            { remoteDataSource.newsStandRequest() },
            { result ->
                val response = result as NewsStandResponse
                val editionList = mutableListOf<EditionDB>()
                // When android app info is null, the handler returns early, so no publication or
                // edition is stored and updateEditions is not posted.
                response.appInfo.android?.let { appInfoRemote ->
                    val appInfoDB = response.appInfo.toAppInfoDB(
                        appInfoRemote.appBuild,
                        appInfoRemote.appVersion,
                        appInfoRemote.appStoreUrl,
                        appInfoRemote.supportEmail,
                        appInfoRemote.termsUrl,
                        appInfoRemote.privacyUrl
                    )
                    localDataSource.insertAppInfo(appInfoDB)
                } ?: return@newsStandCall


                response.publishers.forEach { publisher ->
                    publisher.publications.forEach { publication ->
                        val publicationDB: PublicationDB = publication.info.toPublicationDB()
                        // Each edition is tagged with its publication's code, which ties it to the
                        // parent row.
                        val editionsDB: List<EditionDB> = publication.editions.map {
                            it.toEditionDB(publicationDB.code)
                        }
                        // The publication row is written before its editions.
                        localDataSource.insertPublication(publicationDB)
                        // Gathers whatever insertAndUpdate returns, across all publishers and
                        // publications, into one list.
                        editionList.addAll(localDataSource.insertAndUpdate(editionsDB))
                    }
                }
                // postValue can be called off the main thread. If several posts arrive before the
                // main thread runs, only the last one is delivered.
                updateEditions.postValue(editionList)
            },
            { resource -> newsStandEditions.postValue(resource) })
    }

    suspend fun getEditionData(body: IssueBody) = remoteDataSource.issueRequest(body)

    suspend fun getBackIssue(editionId: String) = localDataSource.getBackIssue(editionId)

    /**
     * This is a getter, so each read calls the DAO again rather than reusing one LiveData.
     */
    val publications: LiveData<List<PublicationDB>> get() = localDataSource.getPublications()
    suspend fun getPublicationsOnce() = localDataSource.getPublicationOnce()
    suspend fun getPublicationByCode(code: String) = localDataSource.getPublicationByCode(code)

    val updateEditions by lazy { MutableLiveData<List<EditionDB>>() }

    suspend fun getEdition(code: String) = localDataSource.getEdition(code)

    suspend fun updatePublication(publicationDB: PublicationDB) {
        localDataSource.updatePublication(publicationDB)
    }

    suspend fun updateEdition(editionDB: EditionDB) {
        localDataSource.updateEdition(editionDB)
    }

    suspend fun latestEdition(publicationCode: String) =
        localDataSource.latestEdition(publicationCode)

    /**
     * Like publications, this queries the DAO on every read.
     */
    val downloadedEditions: LiveData<List<EditionDB>> get() = localDataSource.getDownloadedEditions()

    /**
     * totalSpace is passed unchanged to the DAO query that picks editions to delete.
     */
    suspend fun autoDeleteEditions(totalSpace: Int) =
        localDataSource.getAutoDeleteEditions(totalSpace)

    suspend fun updateEditionDownloadTime(
        downloadTime: Long,
        downloadState: DownloadState,
        editionId: String
    ) {
        localDataSource.updateEditionDownloadTime(downloadTime, downloadState, editionId)
    }

    suspend fun getTestLibrary() = localDataSource.getTestLibrary()

    suspend fun autoDownloadEditions() = localDataSource.getAutoDownloadEditions()

}
