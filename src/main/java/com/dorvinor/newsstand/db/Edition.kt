/*
 * Models one edition as Gson reads it from JSON; @SerializedName maps keys such as editionID,
 * coverURL or filesize onto these property names, and unannotated properties must match their keys
 * exactly.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName

/**
 * Of all the properties, only isFree is var, so it alone can change after parsing.
 */
data class Edition (
    @SerializedName("editionID") val id: String,
    val name: String,
    val version: Int,
    @SerializedName("coverURL") val coverUrl: String,
    val description: String,
    val hasInserts: Boolean,
    val isSpecialEdition: Boolean,
    val isSubscriptionContent: Boolean,
    var isFree: Boolean,
    val pageCount: Int,
    @SerializedName("filesize") val fileSize: Double,
    @SerializedName("iapIosID") val iapIosId: String,
    @SerializedName("iapAndroidID") val iapAndroidId: String,
    @SerializedName("iapAmazonID") val iapAmazonId: String,
    val publicationDate: String,
    val releaseDate: String
)
