/*
 * Shares feed data between screens. One fetch runs in the view model's scope and publishes the
 * repository's channel through a state flow that starts as NoState. A second suspend call returns
 * another feed's channel straight to its caller without touching that state. A Bundle holds web
 * view state.
 */
package com.dorvinor.newsfeed.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dorvinor.newsfeed.Channel
import com.dorvinor.newsfeed.Repository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SharedViewModel(application: Application):AndroidViewModel(application) {
    private val repository = Repository()

    private val _newsFeedState: MutableStateFlow<NewsFeedState> by lazy {
        MutableStateFlow<NewsFeedState>(NewsFeedState.NoState)
    }

    val newsFeedState: StateFlow<NewsFeedState> = _newsFeedState
    var webviewstate:Bundle = Bundle(0)

    /**
     * Returns at once; the result arrives later as a Success emission on newsFeedState, and each
     * call launches another fetch.
     */
    fun getNewsFeedArticles(){
        viewModelScope.launch {
            repository.getNewsFeedArticles().let {
                _newsFeedState.emit(NewsFeedState.Success(it.channel))
            }
        }
    }

    /**
     * The url, including null, is passed to the repository unchanged.
     */
    suspend fun getOsmgNewsFeed(url:String?):Channel{
        return (repository.getOsmgNewsFeed(url)).channel
    }

}
