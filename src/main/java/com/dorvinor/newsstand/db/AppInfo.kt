/*
 * Holds app configuration parsed by Gson: per-platform device details (android may be null),
 * sections, download limit and versions.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName

data class AppInfo(
        val ios: DeviceDetail,
        val android: DeviceDetail?,
        @SerializedName("library_download_limit") val libraryDownloadLimit: String,
        val sections: List<Section>,
        val platformVersion: String,
        val jsonVersion: String
)
