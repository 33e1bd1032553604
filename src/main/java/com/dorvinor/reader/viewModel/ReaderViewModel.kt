/*
 * Backs the reader screens with article, page, table-of-contents and clipping data from a
 * ReaderRepository, exposed as LiveData. It keeps navigation state in a SavedStateHandle so that
 * state survives process recreation. The repository is built once at construction, from the
 * article database for the edition id already in saved state and from the clipping database.
 * Clipping writes run on the IO dispatcher in viewModelScope, while reads return the repository's
 * LiveData unchanged.
 */
package com.dorvinor.reader.viewModel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.PointF
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvinor.reader.data.ArticleDatabase
import com.dorvinor.reader.data.ClippingDatabase
import com.dorvinor.reader.data.ReaderRepository
import com.dorvinor.reader.model.ArticleDB
import com.dorvinor.reader.model.ClippingDB
import com.dorvinor.reader.model.PageArticleDB
import com.dorvinor.reader.model.PageUrlDB
import com.dorvinor.reader.model.TocDB
import com.dorvinor.reader.view.CustomFragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReaderViewModel(application: Application, private val savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application) {
    private lateinit var repository: ReaderRepository


    val clippingCount = MutableLiveData<Int>()

    data class ClippingData(
        val pn: Int,
        val ps: Point,
        val bp: Bitmap,
        val lpa: List<PageArticleDB>
    )

    /**
     * Held only in memory, not in saved state, so it is lost if the process is recreated.
     */
    var clippingData: ClippingData? = null
    private val _pageZoomEvent = MutableLiveData<Triple<Int, String?, PointF?>>()
    val pageZoomEvent: LiveData<Triple<Int, String?, PointF?>> get() = _pageZoomEvent

    /**
     * Reading any of these lateinit properties before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fcv: CustomFragmentManager
    lateinit var publisher: String
    lateinit var publicationName: String

    /**
     * The editionId getter reads saved state here, so the id must be in the handle before
     * construction; a later setEditionId does not switch the database.
     */
    init { // Passing the DAOs to the repository
        val articleDao = ArticleDatabase.getInstance(application, editionId).articleDao()
        val clippingDao = ClippingDatabase.getInstance(application).clippingDao()
        repository = ReaderRepository(clippingDao, articleDao)
    }

    fun setClippingCount(count: Int) {
        // Uses value rather than postValue, so callers must be on the main thread.
        clippingCount.value = count
    }

    fun getPageArticleByArticleId(id: String): LiveData<PageArticleDB> =
        repository.getPageArticleByArticleId(id)

    fun getPageArticleByPage(pageNumber: Int): LiveData<List<PageArticleDB>> =
        repository.getPageArticleByPage(pageNumber)

    fun getURLByPage(pageNumber: Int): LiveData<List<PageUrlDB>> =
        repository.getURLByPage(pageNumber)

    /**
     * Each read of this property calls the repository again instead of caching the result.
     */
    val articles: LiveData<List<ArticleDB>> get() {
        return repository.getArticles()
    }

    fun getPageArticles(): LiveData<List<PageArticleDB>> {
        return repository.getPageArticles()
    }

    fun getArticleByArticleId(id: String): LiveData<ArticleDB?> {
        return repository.getArticleByArticleId(id)
    }

    fun getParentArticle(id: String): LiveData<ArticleDB?> {
        return repository.getParentArticle(id)
    }

    val sections: LiveData<List<TocDB>> get() {
        return repository.getSections()
    }

    fun getClippings(id: String): LiveData<List<ClippingDB>> {
        return repository.getClippings(id)
    }

    fun deleteClipping(clipping: ClippingDB) {
        // Fire-and-forget: the caller gets no completion signal, and the job is cancelled if the
        // view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteClipping(clipping)
        }
    }

    fun saveClippings(clipping: ClippingDB) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertClipping(clipping)
        }
    }

    fun clearClipping() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearClipping()
        }
    }

    fun openPageZoomEvent(t: Triple<Int, String?, PointF?>) {
        // postValue allows calls from any thread, but several posts before the main thread runs
        // may collapse into the last one.
        _pageZoomEvent.postValue(t)
    }

    val editionId: String get() {
        return savedStateHandle.get("editionId") ?: ""
    }

    fun setCurrentPage(currentPage: Int) {
        savedStateHandle["currentPageKey"] = currentPage
    }

    val currentPage: Int get() {
        // Returns -1 until setCurrentPage is first called.
        return savedStateHandle.get("currentPageKey") ?: -1
    }

    fun getPageNumber(): Int {
        return savedStateHandle.get("pageNumberKey") ?: 0
    }

    fun setPageNumber(pageNumber: Int) {
        savedStateHandle["pageNumberKey"] = pageNumber
    }

    fun setArticle(article: ArticleDB?) {
        // Stored in the saved-state bundle, so ArticleDB must be a type a Bundle can hold.
        savedStateHandle["articleKey"] = article
    }

    fun getArticle(): ArticleDB? {
        return savedStateHandle.get<ArticleDB>("articleKey")
    }

    fun setEditionId(editionId: String) {
        savedStateHandle["editionId"] = editionId
    }
}
