/*
 * Forwards newsstand reads and writes to a repository that is built on first use from a remote
 * data source and the newsstand DAO of the app database. The suspend methods run in the caller's
 * coroutine and return the repository's results. getTestNewsStand instead launches in
 * viewModelScope and returns the Job, so that work is cancelled when the view model is cleared.
 * heroEdition starts empty until a value is posted to it.
 */
package com.dorvinor.newsstand.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.test.NewsStandRepository
import kotlinx.coroutines.launch

class BaseViewModel(application: Application) : AndroidViewModel(application) {

    private val database by lazy {
        NewsStandDatabase.getInstance(application)
    }

    private val repository : NewsStandRepository by lazy {
        NewsStandRepository(RemoteDataSource(), database.getNewsStandDao())
    }

    /**
     * Reading repository here, during construction, forces both lazy properties to initialize as
     * soon as the view model is created.
     */
    val publications = repository.publications

    val heroEdition by lazy {
        MutableLiveData<EditionDB>()
    }

    suspend fun getEditionData(body: IssueBody) : Resource<*> {
        return repository.getEditionData(body)
    }

    fun getTestNewsStand() = viewModelScope.launch {
        repository.getTestNewsStand()
    }

    suspend fun getEdition(editionId: String): EditionDB {
        return repository.getEdition(editionId)
    }

    suspend fun updateEditionDownloadTime(downloadTime: Long, state: DownloadState, editionId: String) {
        repository.updateEditionDownloadTime(downloadTime, state, editionId)
    }

    suspend fun updatePublication (db : PublicationDB) {
        repository.updatePublication(db)
    }

    val downloadedEditions = repository.downloadedEditions

    suspend fun getTestLibrary() : List<EditionDB> {
        return repository.getTestLibrary()
    }

}
