/*
 * Gson model of an error reply, mapping snake_case keys to camelCase fields.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName

data class NewsStandError(
    @SerializedName("retrieve_newsstand_errors")
    val newsStandError: String,
    val success: Boolean,
    @SerializedName("error_code")
    val errorCode: String,
    @SerializedName("error_message")
    val errorMessage: String,
)
