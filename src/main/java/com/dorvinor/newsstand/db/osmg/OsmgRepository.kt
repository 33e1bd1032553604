/*
 * Wraps a local OsmgDao and a RemoteDataSource, mostly passing calls straight through to one of
 * them. The one built-up path is getNewsStand, which hands newsStandCall four lambdas: a local
 * read, a remote request, a step that saves the response, and a status sink. Results leave through
 * the two LiveData fields rather than return values.
 */
package com.dorvinor.newsstand.db.osmg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.NewsStandResponse
import com.dorvinor.newsstand.db.OsmgLoginBody
import com.dorvinor.newsstand.db.PublicationAndEdition
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.db.PublicationWithEditions
import com.dorvinor.newsstand.db.toAppInfoDB
import com.dorvinor.newsstand.db.toEditionDB
import com.dorvinor.newsstand.db.toPublicationDB
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.network.newsStandCall

/**
 * Keeps no state of its own beyond the two LiveData fields.
 */
class OsmgRepository(private val remoteDataSource: RemoteDataSource, private val localDataSource: OsmgDao) {
    /**
     * Created on first access; filled only with the editions that insertAndUpdate returns during
     * getNewsStand.
     */
    internal val updateEditions by lazy { MutableLiveData<List<EditionDB>>() }
   /**
    * Receives every Resource status passed to the last newsStandCall lambda.
    */
   internal val newsStandEditions by lazy { MutableLiveData<Resource<Pair<PublicationAndEdition, List<PublicationWithEditions>>?>>() }


    suspend fun getPublicationFromCode(code: String) =
        localDataSource.getPublication(code)

    /**
     * Calls the DAO on every read instead of caching the LiveData it returns.
     */
    val downloadedEditions: LiveData<List<EditionDB>>
         get() = localDataSource.getDownloadedEditions()

    val publications: LiveData<List<PublicationDB>>
        get() = localDataSource.getPublications()

    suspend fun getEdition(code: String) = localDataSource.getEdition(code)

    internal suspend fun updatePublication(db: PublicationDB) {
        localDataSource.updatePublication(db)
    }

    suspend fun getBackIssue(code: String) =
        localDataSource.getBackIssue(code)

    /**
     * canceledAt is stored with the given state for the edition matching code.
     */
    internal suspend fun updateEditionDownloadTime(canceledAt: Long, state: DownloadState, code: String) {
        localDataSource.updateEditionDownloadTime(canceledAt, state, code)
    }

    internal suspend fun loginRequest(body: OsmgLoginBody) =
        remoteDataSource.loginRequest(body)

    suspend fun getInstantEdition() =
        remoteDataSource.getInstantEdition()

    internal suspend fun getEditionData(body: IssueBody) =
        remoteDataSource.issueRequest(body)

    /**
     * Both LiveData fields below are set with value, which LiveData allows only on the main
     * thread, so these callbacks must run there. Every status goes to newsStandEditions; saved
     * editions go to updateEditions.
     */
    internal suspend fun getNewsStand() {
        newsStandCall(
            { localDataSource.getNewsStand() },
            { remoteDataSource.newsStandRequest() },
            { result ->
                val response = result as NewsStandResponse
                val editionList: ArrayList<EditionDB> = arrayListOf()
                // Nothing is stored when the response carries no Android app details
                val android = response.appInfo.android ?: return@newsStandCall
                localDataSource.insertAppInfo(response.appInfo.toAppInfoDB(
                    android.appBuild,
                    android.appVersion,
                    android.appStoreUrl,
                    android.supportEmail,
                    android.termsUrl,
                    android.privacyUrl
                ))

                for (p in response.publishers) {
                    for (pl in p.publications) {
                        val pub = pl.info.toPublicationDB()
                        // Every publication in the response is flagged as selected before it is
                        // inserted.
                        pub.isSelectedForNewsStand= true
                        // Each edition is tied to its parent publication through pub.code.
                        val editions = pl.editions.map {e-> e.toEditionDB(pub.code)  }
                        localDataSource.insertPublication(pub)
                        // Keeps only what insertAndUpdate returns; for example, 2 publishers with
                        // 3 publications each make 6 publication inserts.
                        editionList.addAll(localDataSource.insertAndUpdate(editions))
                    }
                }
                // Reached only when Android info exists, so the early return leaves updateEditions
                // unchanged.
                updateEditions.value = editionList
                     },
            { newsStandEditions.value = it }
        )
    }


}
