/*
 * Checks SharedViewModel's RSS reading against the server that StandIn starts. setUp starts that
 * server, points Constants.INSTANCE's base URL at the app's server setting and then builds the
 * view model. The first test goes through the asynchronous getNewsFeedArticles and pumps the main
 * looper until newsFeedState leaves NoState. The other two call the suspending getOsmgNewsFeed
 * inside runBlocking, with a feed path under the base URL.
 */
package com.dorvinor.newsfeed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.digital.otago.R
import com.digital.otago.StandIn
import com.dorvinor.newsfeed.viewModel.NewsFeedState
import com.dorvinor.newsfeed.viewModel.SharedViewModel
import com.dorvinor.reader.util.Constants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var viewModel: SharedViewModel

    @Before
    fun setUp() {
        StandIn.start()
        Constants.INSTANCE.setBASE_URL(app.getString(R.string.server_url))
        viewModel = SharedViewModel(app)
    }

    @Test
    fun readsTheServersFeedIntoItemsWithTitlesAndDates() {
        viewModel.getNewsFeedArticles()
        // Waits at most 10 seconds, each pass running posted main-looper work and then sleeping 10
        // ms. If the state is still NoState, or is an error, when the deadline passes, the Success
        // cast below throws ClassCastException.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.newsFeedState.value == NewsFeedState.NoState && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val channel = (viewModel.newsFeedState.value as NewsFeedState.Success).channel
        assertEquals("Daily Times news", channel.title)
        assertEquals(listOf("Harbour bridge opens", "Council sets new budget", "Local side wins the final"), channel.items.map { it.title })
        val first = channel.items[0]
        // parse throws DateTimeParseException unless pubDate is in RFC 1123 form, which fails the
        // test.
        val published = ZonedDateTime.parse(first.pubDate, DateTimeFormatter.RFC_1123_DATE_TIME)
        assertTrue(published.isBefore(ZonedDateTime.now()))
        assertTrue(first.content.contains("The new bridge opened at dawn"))
        assertEquals(first.link, first.guid)
    }

    @Test
    fun aChannelWithoutItemsFailsOnItems() {
        // Channel$$TypeAdapter builds the Channel with holder.items!!, which no item element set
        assertThrows(NullPointerException::class.java) {
            runBlocking { viewModel.getOsmgNewsFeed(Constants.INSTANCE.getBASE_URL() + "rss/empty.xml") }
        }
    }

    @Test
    fun theVersionAttributeOfRssIsSkipped() {
        // versioned.xml carries a version attribute that parsing must pass over, which leaves its
        // one item.
        val channel = runBlocking { viewModel.getOsmgNewsFeed(Constants.INSTANCE.getBASE_URL() + "rss/versioned.xml") }

        assertEquals(listOf("Harbour bridge opens"), channel.items.map { it.title })
    }
}
