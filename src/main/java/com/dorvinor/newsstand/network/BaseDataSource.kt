/*
 * Turns Retrofit responses into Resource results, either by passing the body through or, in
 * getResult, by re-reading it into a per-endpoint model. getResult takes an ApiCall that picks a
 * success and error model pair. getResponseType parses the body and picks one model of the pair by
 * the top-level keys. getResult then maps the parsed type to a success, an error carrying the
 * model, or a generic error. Every failure, thrown exceptions included, goes through error, which
 * logs before wrapping.
 */
package com.dorvinor.newsstand.network

import android.util.Log
import com.dorvinor.newsstand.db.EntitlementErrorResponse
import com.dorvinor.newsstand.db.EntitlementResponse
import com.dorvinor.newsstand.db.IssueError
import com.dorvinor.newsstand.db.IssueResponse
import com.dorvinor.newsstand.db.LoginErrorResponse
import com.dorvinor.newsstand.db.LoginResponse
import com.dorvinor.newsstand.db.NewsStandError
import com.dorvinor.newsstand.db.NewsStandResponse
import com.dorvinor.newsstand.db.NotificationRegisterResponse
import com.dorvinor.newsstand.db.OsmgLoginErrorResponse
import com.dorvinor.newsstand.db.OsmgLoginResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import retrofit2.Response

abstract class BaseDataSource {

    /**
     * Each failure path funnels through here, so every one is logged under the tag "Error" before
     * being wrapped, with the caller's message passed on unchanged.
     */
    private fun <T> error(message: String): Resource<T> {
        Log.e("Error","Network call has failed for a following reason: $message")
        return Resource.error(message)
    }

    // Parses the response into the error model of the call when one of its keys names an error, else into its success model
    private fun getResponseType(apiResponse: String, call: ApiCall): Any {
        // Only the top-level keys are matched against "error", ignoring case, so a success payload
        // whose text mentions the word keeps its success model.
        val json = JsonParser.parseString(apiResponse)
        // For example, {"error_description":"bad token"} or {"errorCode":5} takes the error
        // branch, since each of those keys contains "error"; a JSON array is not an object and
        // takes the success branch.
        return if(json.isJsonObject && json.asJsonObject.keySet().any { it.contains("error",true) }){
            when(call){
                ApiCall.AUTH  -> Gson().fromJson(apiResponse, LoginErrorResponse::class.java)
                ApiCall.OSMG_AUTH -> Gson().fromJson(apiResponse, OsmgLoginErrorResponse::class.java)
                ApiCall.ENTITLEMENT -> Gson().fromJson(apiResponse, EntitlementErrorResponse::class.java)
                ApiCall.NEWSSTAND -> Gson().fromJson(apiResponse, NewsStandError::class.java)
                ApiCall.ISSUE_DATA -> Gson().fromJson(apiResponse, IssueError::class.java)
                // A NOTIFICATION error parses nothing, so getResult matches none of its model types
                // and falls through to its final generic error.
                ApiCall.NOTIFICATION -> Unit
            }
        }else{
            when(call){
                ApiCall.AUTH  -> Gson().fromJson(apiResponse, LoginResponse::class.java)
                ApiCall.OSMG_AUTH -> Gson().fromJson(apiResponse, OsmgLoginResponse::class.java)
                ApiCall.ENTITLEMENT -> Gson().fromJson(apiResponse, EntitlementResponse::class.java)
                ApiCall.NEWSSTAND -> Gson().fromJson(apiResponse, NewsStandResponse::class.java)
                ApiCall.ISSUE_DATA -> Gson().fromJson(apiResponse, IssueResponse::class.java)
                ApiCall.NOTIFICATION -> Gson().fromJson(apiResponse, NotificationRegisterResponse::class.java)

            }
        }

    }
    /**
     * Returns the body as it is, without parsing it. Success needs both a 2xx status and a
     * non-null body, so an empty 204 still becomes an error. A failure reads like " 404 Not
     * Found", with a leading space. A thrown exception yields its message, or its toString when
     * the message is null.
     */
    suspend fun <T> getDSmileLoginResult(call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            if (response.isSuccessful && response.body()!= null) {
                Resource.success(response.body()!!)
            } else
                error(" ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            error(e.message?: e.toString())
        }
    }
    /**
     * Follows the same steps and contract as getDSmileLoginResult, but as separate code, so a
     * change to one does not carry over to the other.
     */
    suspend fun <T> getWanLoginResult(call: suspend () -> Response<T>): Resource<T> {
        return try {
            val response = call()
            if (response.isSuccessful && response.body()!= null) {
                Resource.success(response.body()!!)
            } else
                error(" ${response.code()} ${response.message()}")
        } catch (e: Exception) {
            error(e.message?: e.toString())
        }
    }


    suspend fun <T> getResult(call: ApiCall ,call1: suspend () -> Response<T>): Resource<Any> {
        try {
            val response = call1()
            // The body is parsed from its toString text before the status is checked, so any parse
            // exception lands in the catch below and becomes the error message.
            val responseType = getResponseType(response.body().toString(),call)
            return if (response.isSuccessful) {
                if (response.body() != null) {
                    // The data returned is the parsed model typed as Any, not the raw body of type
                    // T, so callers must cast it to use it.
                    if(responseType is LoginResponse || responseType is NewsStandResponse
                        || responseType is IssueResponse || responseType is OsmgLoginResponse || responseType is EntitlementResponse
                        || responseType is NotificationRegisterResponse){
                        return Resource.success(responseType)
                    }
                    if(responseType is LoginErrorResponse)return  Resource.error(responseType.errorDescription,responseType)
                    if(responseType is OsmgLoginErrorResponse)return  Resource.error(responseType.errorDescription,responseType)
                    if(responseType is EntitlementErrorResponse)return  Resource.error(responseType.errorDescription,responseType)
                    // NewsStandError is read through errorMessage, while the other error models
                    // here are read through errorDescription.
                    if(responseType is NewsStandError)return Resource.error(responseType.errorMessage,responseType)
                    if(responseType is IssueError)return Resource.error(responseType.errorDescription,responseType)
                    // Reached when the parsed value matches no listed model, as for a NOTIFICATION error.
                    error("${response.code()} ${response.message()}")
                } else
                    error(" ${response.code()} ${response.message()}")
            } else
                error("${response.code()} ${response.message()}")
        } catch (e: Exception) {
            // Exceptions thrown by call1 and JSON syntax errors from the parse above both end up
            // here.
            return error(e.message?: e.toString())
        }
    }



    /**
     * Selects the model pair in getResponseType, whose two when expressions must cover every
     * constant, so a new constant needs both a success and an error branch there.
     */
    enum class ApiCall{
        AUTH,
        OSMG_AUTH,
        ENTITLEMENT,
        NEWSSTAND,
        ISSUE_DATA,
        NOTIFICATION

    }
}
