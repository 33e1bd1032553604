/*
 * Serves newsstand data by combining reads and writes on a local data source with requests to a
 * remote source. Most methods pass straight through to one of the two sources. getNewsStandFlow
 * hands four lambdas to newsStandCall: a local read, a remote request, a save step and a result
 * callback. The save step stores app info, publications and editions, then posts the editions
 * returned by insertAndUpdate to updateEditions. Each result reaches both the newsStandEditions
 * LiveData and the returned flow.
 */
package com.dorvinor.newsstand.db.wan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.NewsStandResponse
import com.dorvinor.newsstand.db.NotificationRegisterBody
import com.dorvinor.newsstand.db.PublicationAndEdition
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.db.PublicationWithEditions
import com.dorvinor.newsstand.db.SectionDb
import com.dorvinor.newsstand.db.UserDetail
import com.dorvinor.newsstand.db.toAppInfoDB
import com.dorvinor.newsstand.db.toEditionDB
import com.dorvinor.newsstand.db.toPublicationDB
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.network.newsStandCall
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class WanRepository internal constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: WanDao
) {

    /**
     * Created on first access. It is set with postValue, so the save step can update it from a
     * background coroutine.
     */
    internal val updateEditions by lazy { MutableLiveData<List<EditionDB>>() }
    /**
     * Holds the latest Resource passed to the result callback. The same value is also sent to the
     * flow.
     */
    internal val newsStandEditions by lazy { MutableLiveData<Resource<Pair<EditionDB?, List<SectionDb>>>>() }

    suspend fun deleteEdition(item: EditionDB) = localDataSource.deleteEdition(item)
    fun downloadedEditions(): LiveData<List<EditionDB>> = localDataSource.downloadedEditions()

    suspend fun getBackIssues(code: String): PublicationWithEditions =
        localDataSource.getBackIssues(code)

    suspend fun getPublicationFromCode(code: String): PublicationDB? =
        localDataSource.getPublicationFromCode(code)

    suspend fun getPublicationFromEditionId(id: String): PublicationAndEdition? =
        localDataSource.getPublicationFromEditionId(id)

    fun getPublications(): LiveData<List<PublicationDB>> =
        localDataSource.getPublications()

    suspend fun getPublicationsCodes(): List<String> =
        localDataSource.getPublicationsCodes()

    suspend fun getNewsStandFlow(): Flow<Resource<Pair<EditionDB?, List<SectionDb>>>> {
        // awaitClose keeps the flow open until the collector cancels, and each new collection
        // starts its own newsStandCall.
        return callbackFlow {
            newsStandCall(
                { localDataSource.getNewsStand() },
                { remoteDataSource.newsStandRequest() },
                { data ->
                    val newsStand = data as NewsStandResponse
                    // This local list shadows the newsStandEditions field inside the save lambda.
                    // The result callback below is outside this scope, so it still uses the field.
                    val newsStandEditions = mutableListOf<EditionDB>()
                    val appInfos = newsStand.appInfo.android

                    // If the response has no android info, nothing is stored and updateEditions is
                    // not posted.
                    appInfos?.let { android ->
                        val param = newsStand.appInfo.toAppInfoDB(
                            android.appBuild,
                            android.appVersion,
                            android.appStoreUrl,
                            android.supportEmail,
                            android.termsUrl,
                            android.privacyUrl
                        )
                        localDataSource.insertAppInfo(param)

                        newsStand.publishers.forEach { item ->
                            item.publications.forEach { publication ->
                                val publicationDB = publication.info.toPublicationDB()
                                // Each edition of this publication is tagged with the
                                // publication's code.
                                val publicationId = publicationDB.code

                                val editions = publication.editions.map {
                                    it.toEditionDB(publicationId)
                                }

                                // The publication is inserted before its editions.
                                localDataSource.insertPublication(publicationDB)
                                // Lists from every publication are merged. For example,
                                // publications returning 3 and 2 editions give a posted list of 5.
                                newsStandEditions.addAll(localDataSource.insertAndUpdate(editions))
                            }
                        }
                        updateEditions.postValue(newsStandEditions)
                    }
                },
                { newsStandEditions.postValue(it); trySend(it) },
            )

            // The empty block means there is nothing to release when the collector cancels.
            awaitClose {}
        }
    }

    /**
     * Passes the remote Resource through unchanged, with no local caching.
     */
    internal suspend fun loginRequest(email: String): Resource<UserDetail> {
        return remoteDataSource.loginRequest(email)
    }

    internal suspend fun registerForNotification(body: NotificationRegisterBody): Resource<Any> {
        return remoteDataSource.registerForNotification(body)
    }

    internal suspend fun unregisterForNotification() {

    }

    suspend fun updatePublication(item: PublicationDB) = localDataSource.updatePublication(item)

}
