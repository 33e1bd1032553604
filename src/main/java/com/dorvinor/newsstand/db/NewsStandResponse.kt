/*
 * Top-level Gson payload: app info under "appinfo" plus publishers.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName

data class NewsStandResponse(
    @SerializedName("appinfo")
    val appInfo: AppInfo,
    val publishers: List<Publisher>
)
