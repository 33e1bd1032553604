/*
 * Gson maps a publication record here; each b_2 annotation gives the JSON key wherever it differs
 * from the property name.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName as b_2

/**
 * For example, the JSON key "weburl" fills webUrl, while name reads the key "name".
 */
data class PublicationInfo(
    @b_2("publicationID")
    val publicationId: Int,
    val name: String,
    val code: String,
    val type: String,
    val frequency: List<String>,
    @b_2("sampleEditionIDs")
    val sampleEditionIds: List<String>,
    val section: String,
    val position: Int,
    val keywords: String,
    val phone: String,
    val email: String,
    @b_2("weburl")
    val webUrl: String,
    @b_2("logourl")
    val logoUrl: String,
    val copyright: String,
    @b_2("iapSubscriptionTermsURL")
    val iapSubscriptionTermsUrl: String,
    val isAvailable: Boolean
)
