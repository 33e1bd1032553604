/*
 * Feed screen state: either nothing loaded yet or a loaded channel.
 */
package com.dorvinor.newsfeed.viewModel

import com.dorvinor.newsfeed.Channel

sealed class NewsFeedState {
    object NoState : NewsFeedState()
    data class Success(
        val channel: Channel
    ) : NewsFeedState()
}
