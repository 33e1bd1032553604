/*
 * Moves newsstand data between a remote data source and a local DAO, and starts archive downloads
 * for single editions. Remote newsstand responses are unpacked into app info, publications and
 * editions and written to the DAO. Reads then come from the local store, either as LiveData posted
 * by getNewsStand or as a Flow from fetchNewsStand. A download first requests issue data for an
 * edition and then gives the returned file to DownloadUtil. When DownloadUtil reports READY, the
 * edition's article database is copied into the archive directory and its download time is stored.
 */
package com.dorvinor.newsstand.db.otago

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.EntitlementBody
import com.dorvinor.newsstand.db.EntitlementResponse
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.IssueError
import com.dorvinor.newsstand.db.IssueResponse
import com.dorvinor.newsstand.db.LoginBody
import com.dorvinor.newsstand.db.NewsStandResponse
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.db.PublicationWithEditions
import com.dorvinor.newsstand.db.Subscription
import com.dorvinor.newsstand.db.toAppInfoDB
import com.dorvinor.newsstand.db.toEditionDB
import com.dorvinor.newsstand.db.toPublicationDB
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.network.newsStandCall
import com.dorvinor.newsstand.util.DownloadUtil
import com.dorvinor.newsstand.util.DownloadUtilImp
import com.dorvinor.reader.data.ArticleDatabase
import com.dorvinor.reader.util.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The application is used only to resolve the archive directory and as the context for copying
 * article databases.
 */
class OtagoRepository(private val remoteDataSource: RemoteDataSource, private val localDataSource: OtagoDao, private val application: Application) {


    /**
     * Takes an IssueResponse that was already fetched and saves the zip as filePath + edition.id +
     * ".zip". For example, archive dir "/arch/" and id "42" give "/arch/42.zip". The withContext
     * scope is passed to DownloadUtil as its coroutine scope.
     */
    private suspend fun downloadUtilStart(
        editionId: String,
        response: IssueResponse,
        filePath: String,
        edition: EditionDB
    ){
        withContext(Dispatchers.IO){
            DownloadUtil(editionId, object : DownloadUtilImp {
                override fun downloadStatus(
                    editionId: String,
                    state: DownloadState,
                    downloadId: Int,
                    downloadPath: String,
                    error: String
                ) {
                    // Only READY leads to any action, so other states, including those that carry
                    // an error string, are ignored here.
                    if (state == DownloadState.READY) {
                        // The article database is placed in the archive directory joined with the
                        // edition id, for example "/arch/42", next to the zip.
                        val archiveDir = FileUtil().getArchiveDir(application) + editionId
                        // Opening the writable database and then closing it at once makes the
                        // copied database open one time, and then releases the handle.
                        ArticleDatabase.copyDatabase(application, editionId, archiveDir)
                            .openHelper.writableDatabase.close()
                        // downloadStatus is not a suspend function, so the suspend DAO update runs
                        // in a new IO scope. That scope is not tied to the caller and is not
                        // cancelled with it.
                        CoroutineScope(Dispatchers.IO).launch {
                            updateEditionDownloadTime(
                                System.currentTimeMillis(), state, editionId
                            )
                        }
                    }
                }
            }).startDownload(response.file,
                filePath + edition.id + ".zip", this)
        }
    }
    /**
     * Fetches issue data itself and then downloads it with the same READY handling as
     * downloadUtilStart. Any status other than SUCCESS does nothing and logs nothing.
     */
    suspend fun startDownload(edition: EditionDB){
        withContext(Dispatchers.IO){
            val editionId = edition.id
            val filePath = FileUtil().getArchiveDir(application)
            val resource = getEditionData(IssueBody(editionId = editionId))
            when(resource.status){
                Resource.Status.SUCCESS -> {

                    // The response data is cast to IssueResponse, so a SUCCESS resource is
                    // expected to carry that type.
                    DownloadUtil(editionId, object : DownloadUtilImp {
                        override fun downloadStatus(
                            editionId: String,
                            state: DownloadState,
                            downloadId: Int,
                            downloadPath: String,
                            error: String
                        ) {
                            if (state == DownloadState.READY) {
                                val archiveDir = FileUtil().getArchiveDir(application) + editionId
                                ArticleDatabase.copyDatabase(application, editionId, archiveDir)
                                    .openHelper.writableDatabase.close()
                                CoroutineScope(Dispatchers.IO).launch {
                                    updateEditionDownloadTime(
                                        System.currentTimeMillis(), state, editionId
                                    )
                                }
                            }

                        }
                    }).startDownload(
                        (resource.data as IssueResponse).file,
                        filePath + edition.id + ".zip", this
                    )
                }
                else -> {}
            }
        }
    }
    /**
     * Runs the remote login on the IO dispatcher and returns its Resource unchanged.
     */
    suspend fun loginRequest(loginBody : LoginBody) : Resource<*> {
       return withContext(Dispatchers.IO){
          remoteDataSource.loginRequest(loginBody)
        }
    }


    /**
     * Does not switch dispatcher, so it depends on the remote data source for threading.
     */
    internal suspend fun getInstantEditions() : Resource<*> {
        return remoteDataSource.newsStandRequest()
    }

    /**
     * Used by both download paths to get the issue response that holds the file to download.
     */
    internal suspend fun getEditionData(issueBody: IssueBody) : Resource<*> {
        return remoteDataSource.issueRequest(issueBody)
    }

    internal suspend fun getPublicationsOnce(): List<PublicationDB> {
        return localDataSource.getPublicationsOnce()
    }

    internal fun getPublicationsFlow() = localDataSource.getPublications()


    internal suspend fun updateEdition(edition: EditionDB){
        withContext(Dispatchers.IO){
            localDataSource.updateEdition(edition)
        }

    }

    internal suspend fun updateSelectedPublications(areAllSelected: Boolean){
        withContext(Dispatchers.IO){
            localDataSource.updateSelectedPublications(areAllSelected)
        }
    }

    internal suspend fun updatePublication(publicationDb: PublicationDB){
        withContext(Dispatchers.IO){
            localDataSource.updatePublication(publicationDb)
        }
    }

    /**
     * Created on first access. It receives the editions returned by insertAndUpdate during
     * getNewsStand.
     */
    internal val updateEditions by lazy { MutableLiveData<List<EditionDB>>() }
    /**
     * withContext covers only getting the Flow object, so the queries run wherever the flow is
     * collected.
     */
    internal suspend fun autoDownloadEditionsFlow() : Flow<List<EditionDB>> {
       return withContext(Dispatchers.IO){
            localDataSource.getAutoDownloadEditionsFlow()
        }
    }
    /**
     * Passes the entries count straight to the DAO, which chooses the editions to delete.
     */
    internal suspend fun autoDeleteEditions(entries: Int): List<EditionDB> {
        return withContext(Dispatchers.IO){
            localDataSource.getAutoDeleteEditions(entries)
        }
    }


    /**
     * A null list returns at once. Editions are handled one after another, and each issue request
     * is awaited before the next edition starts.
     */
    suspend fun starAutoDownloadSelectedEditions(downUpdate : List<EditionDB>?){
         if(downUpdate == null) return
        downUpdate.forEach {
            val editionId = it.id
            val filePath = FileUtil().getArchiveDir(application)
            val resource = getEditionData(IssueBody(editionId = editionId))
            when(resource.status){
                Resource.Status.SUCCESS -> {
                    downloadUtilStart(editionId, (resource.data as IssueResponse), filePath, it)
                }
                // An error resource's data is cast to IssueError and only logged, so that edition
                // is skipped.
                Resource.Status.ERROR ->{
                    val errorData = resource.data as IssueError
                    Log.e("Issue_Error", errorData.toString())
                }
                else -> {}
            }
        }
     }

    /**
     * Has no dispatcher switch of its own. The download callbacks call it from their IO scope.
     */
    internal suspend fun updateEditionDownloadTime(downloadTime: Long, state: DownloadState, editionId : String){
      localDataSource.updateEditionDownloadTime(downloadTime,state,editionId)
    }

    internal fun getEdition(id :String) = localDataSource.getEdition(id)
    internal suspend fun getBackIssue(editionId :String) = localDataSource.getBackIssue(editionId)
    internal fun getDownloadedEditions(): LiveData<List<EditionDB>> = localDataSource.getDownloadedEditions()

    /**
     * The DAO flow is obtained on IO, but its emissions arrive on the collector's context.
     */
    suspend fun downloadedEditionsFlow() = withContext(Dispatchers.IO){localDataSource.getDownloadedEditionsFlow()}

    /**
     * Receives each Resource that newsStandCall passes to its last lambda: an optional edition
     * paired with the publications and their editions.
     */
    internal val newsStandEditions by lazy { MutableLiveData<Resource<Pair<EditionDB?, List<PublicationWithEditions>>>>() }
    /**
     * Passes four lambdas to newsStandCall: a local read for "ODT", the remote request, storing of
     * the response, and posting of the result.
     */
    internal suspend fun getNewsStand() {
        withContext(Dispatchers.IO) {
            newsStandCall(
                {
                    localDataSource.getNewsStand("ODT")
                },
                {
                    remoteDataSource.newsStandRequest()
                },
                { data ->
                    val listEdition = ArrayList<EditionDB>()
                    val responseData = data as NewsStandResponse

                    // App info, publications and editions are stored only when the android app
                    // info is present. Otherwise listEdition stays empty, and an empty list is
                    // still posted to updateEditions.
                    responseData.appInfo.android?.let {android->
                        localDataSource.insertAppInfo(responseData.appInfo.toAppInfoDB(android.appBuild, android.appVersion, android.appStoreUrl, android.supportEmail, android.termsUrl, android.privacyUrl))
                        val cloudPublications = responseData.publishers
                        cloudPublications.forEach { publish->
                            publish.publications.forEach { publication ->
                                val pb = publication.info.toPublicationDB()
                                // The match ignores case, so a code such as "odt" also marks the
                                // publication as selected before it is inserted.
                                if(pb.code.equals("ODT", true)){
                                    pb.isSelectedForNewsStand = true
                                }
                                val editions = publication.editions.map { editions->
                                    editions.toEditionDB(pb.code)
                                }
                                // The publication is inserted before its editions, so the editions
                                // refer to a stored code.
                                localDataSource.insertPublication(pb)
                                // Collects what insertAndUpdate returns for every publication into
                                // one list.
                                listEdition.addAll(localDataSource.insertAndUpdate(editions))
                            }
                        }
                    }
                    updateEditions.postValue(listEdition)
                },
                {
                    newsStandEditions.postValue(it)
                }
            )
        }
    }
    /**
     * When forceRefresh is false, only the local read runs and nothing is requested.
     */
    suspend fun fetchNewsStand(forceRefresh: Boolean, code : String) =
        flow<Result<NewsStandResult>> {
            if(forceRefresh) {
                val resultResp = remoteDataSource.newsStandRequest()
                when (resultResp.status) {
                    // On ERROR nothing is stored, and control falls through to the local read, so
                    // stored data is still emitted.
                    Resource.Status.ERROR -> {

                    }
                    Resource.Status.LOADING -> {
                        // Nothing is emitted while the request is still loading
                        return@flow
                    }
                    Resource.Status.SUCCESS -> {
                        val listEdition = ArrayList<EditionDB>()
                        val responseData = resultResp.data as NewsStandResponse
                        responseData.appInfo.android?.let { android ->
                            localDataSource.insertAppInfo(
                                responseData.appInfo.toAppInfoDB(
                                    android.appBuild,
                                    android.appVersion,
                                    android.appStoreUrl,
                                    android.supportEmail,
                                    android.termsUrl,
                                    android.privacyUrl
                                )
                            )
                            val cloudPublications = responseData.publishers
                            cloudPublications.forEach { publish ->
                                publish.publications.forEach { publication ->
                                    val pb = publication.info.toPublicationDB()
                                    // Applies the same case-insensitive "ODT" selection as
                                    // getNewsStand.
                                    if (pb.code.equals("ODT", true)) {
                                        pb.isSelectedForNewsStand = true
                                    }
                                    val editions = publication.editions.map { editions ->
                                        editions.toEditionDB(pb.code)
                                    }
                                    localDataSource.insertPublication(pb)
                                    listEdition.addAll(localDataSource.insertAndUpdate(editions))
                                }
                            }
                        }
                    }
                }
            }
            // The local read happens after any refresh has been stored, so a successful refresh is
            // reflected in what is emitted.
            // Without a stored hero edition (an empty database) the result is a failure.
            val list = localDataSource.getNewsStand(code)
            // A stored edition gives success with that edition and the second list. A null first
            // value gives failure carrying the code. For example, an empty database queried with
            // "ODT" fails with NoSuchElementException("ODT").
            emit(list.first?.let { Result.success(NewsStandResult(it,list.second)) } ?: Result.failure(NoSuchElementException(code)))
        }.flowOn(Dispatchers.IO)




    /**
     * A null publicationCode becomes "" for the lookup. ERROR emits false and LOADING emits
     * nothing.
     */
    suspend fun validateEntitlements(entitlementBody: EntitlementBody, publicationCode: String?) = flow<EntitlementResult> {
        // Canned active-subscription response for testing; not used
        fun testResponseData(): EntitlementResponse{
            return EntitlementResponse("",
                true,
                Subscription("Active","",""))
        }

        val resultResp = remoteDataSource.entitlementRequest(entitlementBody)
        when(resultResp.status) {
            Resource.Status.ERROR -> {
                emit(EntitlementResult(false))
            }
            Resource.Status.LOADING -> {

            }
            Resource.Status.SUCCESS -> {
                val data = resultResp.data as EntitlementResponse
                // The status is compared ignoring case, so "ACTIVE" and "active" both count as
                // active.
                if(data.subscription.status.equals("Active", true)) {
                    // Each publication emitted by the local flow produces a true result, and this
                    // flow emits for as long as that flow keeps emitting.
                    getPublicationFromCode(publicationCode?:"").collect { pb ->
                        emit(EntitlementResult(true, pb))
                    }
                }else {
                    emit(EntitlementResult(false))
                }

            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns the DAO's publication lookup for a code. validateEntitlements collects it after a
     * successful entitlement check.
     */
    internal fun getPublicationFromCode(code: String) = localDataSource.getPublicationFromCode(code)



}
