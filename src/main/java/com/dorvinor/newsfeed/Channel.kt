/*
 * Mutable data for one channel: four text fields plus its Feed entries.
 */
package com.dorvinor.newsfeed

data class Channel(
        var title: String,
        var link: String,
        var description: String,
        var language: String,
        var items: MutableList<Feed>
)
