/*
 * Fetches the repository's news feed and returns only its channel; callers must call it from a
 * coroutine.
 */
package com.dorvinor.newsfeed.osmg

import androidx.lifecycle.ViewModel
import com.dorvinor.newsfeed.Channel
import com.dorvinor.newsfeed.Repository

class OsmgFeedViewModel : ViewModel() {
    private val repository = Repository()

    suspend fun getNewsFeedArticles(): Channel{
        val r = repository.getNewsFeedArticles()
        return r.channel
    }
}
