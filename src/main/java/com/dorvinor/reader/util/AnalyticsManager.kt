/*
 * Builds analytics hits as JSON and posts them asynchronously to a collect endpoint on the app's
 * server. init loads a template JSON object from the app's assets and opens a preferences store.
 * requestBuilder then fills that single shared object with the client id, hit type, a timestamp,
 * subscription values from preferences and optional page or event fields, and serializes it into a
 * body that logAnalytics enqueues as a POST. The template is changed in place and never reset, so
 * a field written by one call stays in later hits unless it is overwritten. init must run before
 * any builder or event method, or the lateinit fields throw.
 */
package com.dorvinor.reader.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

object AnalyticsManager {

    private lateinit var prefs: SharedPreferences
    private lateinit var jsonBody: JSONObject
    // The collector on the app's server (Constants.BASE_URL, from the server setting)
    private val baseUrl get() = Constants.INSTANCE.getBASE_URL() + "collect"

    /**
     * One client instance is reused for every hit.
     */
    private val client: OkHttpClient = OkHttpClient()
    /**
     * A single builder is shared across calls. url and method are set again on each send, so
     * earlier values are replaced.
     */
    private val requestBuilder = Request.Builder()
    /**
     * Sent as is in "cid", so it stays empty until a caller assigns it.
     */
    var cid: String = ""

    fun init(context: Context) {
        prefs = SharedPrefUtil.customPrefs(context, "SMEDIA_PREFERENCE_KEY")

        // Reads the whole asset as text. A missing asset or malformed JSON makes init throw.
        jsonBody = JSONObject(context.assets
            .open("analyticsBody.json")
            .bufferedReader()
            .use { it.readText() })
    }

    private val JSON = "application/json; charset=utf-8".toMediaType()

    fun logAnalytics(body: RequestBody) {

        // Writes the body into a throwaway buffer before the request is sent
        val buffer = Buffer()
        body.writeTo(buffer)

        // The baseUrl getter runs on each call, so a changed server setting applies to the next
        // hit.
        requestBuilder.url(baseUrl)
        requestBuilder.method("POST", body)

        // Callbacks run on OkHttp's worker threads, not on the caller's thread.
        client.newCall(requestBuilder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {

                // Turns the stack trace into one string so it can be logged in a single entry.
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                e.printStackTrace(pw)
                pw.flush()
                val stackTraceToString = sw.toString()
                Log.e("Analytics Failed", stackTraceToString)
            }

            override fun onResponse(call: Call, response: Response) {
                // The response is closed without checking its status, so HTTP error codes are not
                // logged.
                response.close()
            }
        })
    }

    fun requestBuilder(
        type: HitType? = null,
        auth: UserAuth? = null,
        source: DataSource? = null,
        documents: Documents? = null,
        event: Triple<EventCategory, EventAction, String>? = null,
        dimension: Dimension10? = null
    ): RequestBody {

        // Each null argument becomes "none". For example, type PageView gives "t":"pageview", and
        // type null gives "t":"none". A preference key that is absent yields "".
        jsonBody.put("cid", cid)
            .put("av", "2.1.0-beta")
            .put("t", type?.value ?: "none")
            .put("ds", source?.value ?: "none")
            .put("cd1", System.currentTimeMillis())
            .put("cd6", "none")
            .put("cd10", dimension?.value ?: "none")
            .put("cd22", "none")
            .put("cd29", "none")
            .put("cd50", "none")
            .put("cd123", prefs.getString("sub", ""))
            .put("cd124", prefs.getString("swm:subscription:occupant_id", ""))
            .put("cd125", auth?.value ?: "none")
            .put("cd154", "none")

        // dh, dp and dt are written only when documents is given. Otherwise values from an earlier
        // call remain.
        if (documents != null) {
            jsonBody.put("dh", documents.dh)
                .put("dp", documents.dp)
                .put("dt", documents.dt)
        }

        if (event != null) {
            // The category is put as the enum itself, while the action uses its value string.
            jsonBody.put("ec", event.first)
                .put("ea", event.second.value)
                .put("el", event.third)
        }

        return jsonBody.toString().toRequestBody(JSON)
    }

    private fun cleanJsonBody(obj: JSONObject): JSONObject {
        obj.keys().forEach {
            if (obj.optString(it, "").isEmpty()) {
                obj.remove(it)
            }
        }
        return obj
    }

    private fun setCustomDimensions() {
        jsonBody.put("cd1", System.currentTimeMillis())
            .put("cd123", prefs.getString("sub", ""))
            .put("cd124", prefs.getString("swm:subscription:occupant_id", ""))

    }

    private fun setDefaultParameters(type: HitType? = null) {
        jsonBody.put("cid", cid)
            .put("t", type?.value ?: "none")
    }

    /**
     * Only writes event fields into the shared object. Nothing is sent until requestBuilder and
     * logAnalytics run.
     */
    fun logEvent(category: EventCategory, action: EventAction, label: String) {
        jsonBody.put("ec", category)
            .put("ea", action.value)
            .put("el", label)

        // Called without a type, so "t" becomes "none".
        setDefaultParameters()
        setCustomDimensions()
    }

    /**
     * value is what requestBuilder sends as "t".
     */
    enum class HitType(val value: String) {
        PageView("pageview"),
        Event("event")
    }

    data class Documents(
        val dh: String,
        val dp: String,
        val dt: String
    )

    enum class EventAction(val value: String) {
        LeaveSite("Leave Site"),
        Share("Share"),
        Copy("Copy"),
        Select("Select"),
        Delete("Delete"),
        Click("Click"),
        DownloadStart("Download-Start"),
        DownloadFinished("Download-Finish"),
        Open("Open"),
        Login("Login"),
        Read("Read")
    }

    enum class EventCategory {
        Link,
        Button,
        Edition,
        Nav,
        User
    }

    /**
     * value is sent as "cd125".
     */
    enum class UserAuth(val value: String) {
        LoggedIn("Logged in"),
        LoggedOut("Logged out")
    }

    /**
     * value is sent as "ds".
     */
    enum class DataSource(val value: String) {
        App("app"),
        TheWest("newsreaderapp"),
        VeldaTra("digitaleditionapp")
    }

    /**
     * value is sent as "cd10".
     */
    enum class Dimension10(val value: String) {
        None("none"),
        Static("static"),
        Listing("listing"),
        PrintPage("printpage"),
        Publication("publication"),
        UserTools("usertools")
    }
}
