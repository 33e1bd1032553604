/*
 * Mutable data for one feed entry: six text fields, all non-null.
 */
package com.dorvinor.newsfeed

data class Feed(
        var title: String,
        var link: String,
        var description: String,
        var content: String,
        var pubDate: String,
        var guid: String
)
