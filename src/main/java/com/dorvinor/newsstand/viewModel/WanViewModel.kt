/*
 * Serves the WAN screens by forwarding login, notification, publication and edition calls to a
 * WanRepository and exposing its LiveData. Both WanRepository and the separate NewsStandRepository
 * are created lazily on first use. Each gets its own new RemoteDataSource and a DAO from the same
 * NewsStandDatabase instance. A loading flag starts true and is cleared only by
 * userAuthCheckComplete, so isLoading collectors see loading until that call's coroutine runs. The
 * class is open, so subclasses inherit these delegations.
 */
package com.dorvinor.newsstand.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.NewsStandDatabase
import com.dorvinor.newsstand.db.NotificationRegisterBody
import com.dorvinor.newsstand.db.PublicationAndEdition
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.db.PublicationWithEditions
import com.dorvinor.newsstand.db.SectionDb
import com.dorvinor.newsstand.db.UserDetail
import com.dorvinor.newsstand.db.wan.WanRepository
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.test.NewsStandRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class WanViewModel(
    application: Application
) : AndroidViewModel(application) {
    private val database by lazy { NewsStandDatabase.getInstance(application) }
    /**
     * Public, so callers can use the repository directly as well as through the methods below.
     */
    val repository by lazy { WanRepository(RemoteDataSource(), database.getWanDao()) }

    /**
     * Only this view model writes the flag, and collectors get the read-only StateFlow below.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    val newsStandEditions: MutableLiveData<Resource<Pair<EditionDB?, List<SectionDb>>>> get() = repository.newsStandEditions

    /**
     * Each read calls repository.downloadedEditions() again instead of keeping the LiveData it
     * returned.
     */
    val downloadedEditions: LiveData<List<EditionDB>> get() = repository.downloadedEditions()

    suspend fun loginRequest(username: String): Resource<UserDetail> {
        return repository.loginRequest(username)
    }

    /**
     * Kept apart from repository and built only on first read; getInstance is called here again
     * instead of going through the lazy database field.
     */
    val newsRepository: NewsStandRepository by lazy {
        NewsStandRepository(
            RemoteDataSource(),
            NewsStandDatabase.getInstance(application).getNewsStandDao()
        )
    }

    suspend fun registerForNotification(userAuth: NotificationRegisterBody): Resource<Any> {
        return repository.registerForNotification(userAuth)
    }

    val publications: LiveData<List<PublicationDB>> get() = repository.getPublications()

    suspend fun getBackIssues(publicationCode: String): PublicationWithEditions {
        return repository.getBackIssues(publicationCode)
    }

    suspend fun updatePublication(db: PublicationDB) {
        repository.updatePublication(db)
    }

    suspend fun getPublicationFromCode(code: String): PublicationDB? {
        return repository.getPublicationFromCode(code)
    }

    suspend fun getPublicationFromEditionId(editionId: String): PublicationAndEdition? {
        return repository.getPublicationFromEditionId(editionId)
    }

    suspend fun getPublicationsCodes(): List<String> {
        return repository.getPublicationsCodes()
    }

    /**
     * The flag changes inside a launched coroutine, so it flips when that coroutine runs; the
     * returned Job lets callers wait for it or cancel it.
     */
    fun userAuthCheckComplete(): Job {
        return viewModelScope.launch {
            _isLoading.value = false
        }
    }

    suspend fun deleteEdition(db: EditionDB) {
        repository.deleteEdition(db)
    }

    suspend fun unregisterForNotification() = viewModelScope.launch {
    }

}
