/*
 * Holds publisher contact details; Gson maps the lowercase "logourl" and "weburl" JSON keys onto
 * camelCase properties.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName

data class PublisherInfo(
    val name: String,
    val phone: String,
    val email: String,
    @SerializedName("logourl")
    val logoUrl: String,
    @SerializedName("weburl")
    val webUrl: String
)
