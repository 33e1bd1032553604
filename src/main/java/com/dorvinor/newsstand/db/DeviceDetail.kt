/*
 * Gson-mapped details for one platform's build, versions, store link, support contact and legal
 * page links.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName

data class DeviceDetail(
        @SerializedName("app_build") val appBuild: String,
        @SerializedName("app_version") val appVersion: String,
        @SerializedName("olive_xml_version") val oliveXmlVersion: String,
        @SerializedName("app_database_version") val AppDatabaseVersion: String,
        @SerializedName("app_store_url") val appStoreUrl: String,
        @SerializedName("support_email") val supportEmail: String,
        @SerializedName("termsURL") val termsUrl: String,
        @SerializedName("privacyURL") val privacyUrl: String
)
