package com.dorvinor.newsfeed

import com.dorvinor.reader.util.Constants
import com.tickaroo.tikxml.TikXml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches an RSS feed from the app's server (Constants.BASE_URL) and parses it with TikXml, which
 * finds the RSS, Channel and Feed adapters by name. Unmapped attributes and elements (such as the
 * version attribute of rss) are skipped.
 */
class Repository {
    private val client = OkHttpClient()
    private val tikXml = TikXml.Builder().exceptionOnUnreadXml(false).build()

    suspend fun getNewsFeedArticles(): RSS = getOsmgNewsFeed(null)

    /**
     * A null url reads the app's own news feed.
     */
    suspend fun getOsmgNewsFeed(url: String?): RSS = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url ?: Constants.INSTANCE.getBASE_URL() + "rss/feed.xml").build()
        client.newCall(request).execute().use { tikXml.read(it.body!!.source(), RSS::class.java) }
    }
}
