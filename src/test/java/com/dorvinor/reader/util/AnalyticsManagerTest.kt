/*
 * Sends one analytics event through AnalyticsManager and checks that it reached the server named
 * by BASE_URL. Once StandIn.start() has run, BASE_URL is set from the server_url resource before
 * init and logAnalytics. The test then polls that server's collect/received endpoint until a
 * recorded body carries the event's label. The label is built from System.nanoTime, so bodies
 * recorded by earlier hits never match it.
 */
package com.dorvinor.reader.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.digital.otago.R
import com.digital.otago.StandIn
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {
    @Test
    fun postsItsBodyToTheServersCollector() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        StandIn.start()
        Constants.INSTANCE.setBASE_URL(app.getString(R.string.server_url))
        val label = "edition-" + System.nanoTime()

        // init must come before logAnalytics, and both rely on BASE_URL already being set above.
        AnalyticsManager.init(app)
        AnalyticsManager.logAnalytics(AnalyticsManager.requestBuilder(
            type = AnalyticsManager.HitType.Event,
            event = Triple(AnalyticsManager.EventCategory.Edition, AnalyticsManager.EventAction.Open, label)))

        // The stand-in's record of what it received, read as any client would
        val received = Request.Builder().url(Constants.INSTANCE.getBASE_URL() + "collect/received").build()
        var body: JSONObject? = null
        val deadline = System.currentTimeMillis() + 10_000
        // The hit is sent off the test thread, so the endpoint is polled every 20 ms for up to 10
        // seconds. Each response is a JSON array of body strings, and each string is parsed and
        // matched on its el field. If nothing matches by the deadline, body stays null and the
        // first assertion's !! throws.
        while (body == null && System.currentTimeMillis() < deadline) {
            val bodies = OkHttpClient().newCall(received).execute().use { JSONArray(it.body!!.string()) }
            body = (0 until bodies.length()).map { JSONObject(bodies.getString(it)) }.firstOrNull { it.optString("el") == label }
            if (body == null) Thread.sleep(20)
        }

        // The asset's template fields travel with the hit's own
        assertEquals("UA-000000-0", body!!.getString("tid"))
        // The hit type Event is sent as the string "event", and the Edition category as "Edition".
        assertEquals("event", body.getString("t"))
        assertEquals("Edition", body.getString("ec"))
    }
}
