/*
 * Passes screen requests for OSMG newsstand data through to an OsmgRepository and exposes that
 * repository's observable data. The repository is built lazily from a RemoteDataSource and the
 * OSMG DAO of the NewsStandDatabase instance. The downloadedEditions initializer reads the
 * repository during construction, so the repository and database both exist once the view model
 * does. Suspend methods return the repository's Resource or database results as they are, and
 * heroEdition is the only observable state held here rather than in the repository.
 */
package com.dorvinor.newsstand.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.db.OsmgLoginBody
import com.dorvinor.newsstand.db.PublicationAndEdition
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.db.PublicationWithEditions
import com.dorvinor.newsstand.db.osmg.OsmgRepository
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import kotlinx.coroutines.launch

class OsmgViewModel(
    application: Application
) :
    AndroidViewModel(application) {
    private val database by lazy { NewsStandDatabase.getInstance(application) }
    /**
     * Created on first read of repository, and its network source and DAO then stay fixed for the
     * view model's lifetime.
     */
    private val repository by lazy { OsmgRepository(RemoteDataSource(), database.getOsmgDao()) }

    suspend fun getBackIssues(publicationCode: String): PublicationWithEditions? {
        return repository.getBackIssue(publicationCode)
    }

    val publications: LiveData<List<PublicationDB>> get() = repository.publications

    /**
     * A getter, so each read returns whatever the repository holds at that moment rather than a
     * value captured at construction.
     */
    val newsStandEditions: MutableLiveData<Resource<Pair<PublicationAndEdition, List<PublicationWithEditions>>?>> get() = repository.newsStandEditions

    /**
     * Only callers set this and the repository never does; it holds no value until the first set
     * or post.
     */
    val heroEdition: MutableLiveData<PublicationAndEdition> by lazy { MutableLiveData() }
    val downloadedEditions: LiveData<List<EditionDB>> = repository.downloadedEditions

    suspend fun loginRequest(body: OsmgLoginBody): Resource<Any> {
        return repository.loginRequest(body)
    }

    val updateEditions: MutableLiveData<List<EditionDB>> get() = repository.updateEditions

    suspend fun getEditionData(body: IssueBody): Resource<Any> {
        return repository.getEditionData(body)
    }

    suspend fun getInstantEdition(): Resource<Any> {
        return repository.getInstantEdition()
    }

    suspend fun getPublicationFromCode(code: String): PublicationDB? {
        return repository.getPublicationFromCode(code)
    }

    /**
     * Launches in viewModelScope and returns its Job at once, so callers do not wait for the
     * fetch; the work is cancelled when the view model is cleared.
     */
    suspend fun getNewsStand() = viewModelScope.launch {
        repository.getNewsStand()
    }

    suspend fun updatePublication(db: PublicationDB) {
        repository.updatePublication(db)
    }

    suspend fun updateEditionDownloadTime(
        time: Long,
        state: DownloadState,
        editionId: String
    ) {
        repository.updateEditionDownloadTime(time, state, editionId)
    }
}
