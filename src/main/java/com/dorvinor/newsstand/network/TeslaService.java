/*
 * Declares the HTTP endpoints as a Retrofit interface whose methods each take a trailing
 * Continuation, so Kotlin callers see them as suspend functions. Most calls POST a Gson-serialized
 * body and return the raw Response with a JsonObject, so a non-2xx status comes back as a value
 * instead of an exception and callers must check it. downloadFile streams from any URL, and the
 * last loginRequest overload sends only an Authorization header.
 */
package com.dorvinor.newsstand.network;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.dorvinor.newsstand.db.EntitlementBody;
import com.dorvinor.newsstand.db.IssueBody;
import com.dorvinor.newsstand.db.LoginBody;
import com.dorvinor.newsstand.db.NewsStandBody;
import com.dorvinor.newsstand.db.NotificationRegisterBody;
import com.dorvinor.newsstand.db.OsmgLoginBody;
import com.dorvinor.newsstand.db.UserDetail;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import com.google.gson.JsonObject;

public interface TeslaService {
    /**
     * The leading "/" makes Retrofit resolve the path from the host root and drop any path in the
     * base URL.
     */
    @POST("/api/json/retrieve_entitlements/v1")
    Object entitlementRequest(@Body EntitlementBody entitlementBody, Continuation<? super Response<JsonObject>> continuation);

    @POST("/api/json/retrieve_latest_issue/v1")
    Object getInstantEdition(@Body NewsStandBody newsStandBody, Continuation<? super Response<JsonObject>> continuation);

    @POST("/api/json/retrieve_issue/v1")
    Object issueRequest(@Body IssueBody issueBody, Continuation<? super Response<JsonObject>> continuation);

    /**
     * Two overloads share this endpoint and differ only in the body type Gson serializes.
     */
    @POST("/api/json/authentication/v1")
    Object loginRequest(@Body LoginBody loginBody, Continuation<? super Response<JsonObject>> continuation);

    @POST("/api/json/authentication/v1")
    Object loginRequest(@Body OsmgLoginBody osmgLoginBody, Continuation<? super Response<JsonObject>> continuation);

    @POST("/api/json/retrieve_newsstand/v1")
    Object newsStandRequest(@Body NewsStandBody newsStandBody, Continuation<? super Response<JsonObject>> continuation);

    @POST("/teslapushnotification/api/registerDevice")
    Object registerForNotification(@Body NotificationRegisterBody notificationRegisterBody, Continuation<? super Response<JsonObject>> continuation);

    /**
     * With only the Gson converter in the shown builders, this String is sent as a quoted JSON
     * string, not raw text.
     */
    @POST("/api/json/retrieve_customerbyemail")
    Object signIn(@Body String body, Continuation<? super Response<JsonObject>> continuation);

    @POST("/api/json/create_customerbyemailaddress")
    Object signUp(@Body LoginBody loginBody, Continuation<? super Response<JsonObject>> continuation);

    @GET
    @Streaming
    Object downloadFile(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Unlike the other loginRequest overloads, this is a GET that sends only the Authorization
     * header and parses the reply straight into UserDetail.
     */
    @GET("/connect/me")
    Object loginRequest(@Header("Authorization") String authorization, Continuation<? super Response<UserDetail>> continuation);
}
