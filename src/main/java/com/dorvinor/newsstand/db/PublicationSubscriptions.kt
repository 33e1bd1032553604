/*
 * Gson maps one subscription offer: iap IDs for iOS, Android and Amazon, with its frequency,
 * description and cover.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName as b_2

data class PublicationSubscriptions(
    @b_2("iapIosID")
    val iapIosId: String,
    @b_2("iapAndroidID")
    val iapAndroidId: String,
    @b_2("iapAmazonID")
    val iapAmazonId: String,
    val frequency: String,
    val description: String,
    @b_2("coverURL")
    val coverUrl: String
)
