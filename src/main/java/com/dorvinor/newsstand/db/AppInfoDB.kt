/*
 * Flat app record with one set of device fields and an integer id, instead of AppInfo's
 * per-platform split.
 */
package com.dorvinor.newsstand.db

data class AppInfoDB(
        val id: Int,
        val appBuild: String,
        val appVersion: String,
        val appStoreUrl: String,
        val supportEmail: String,
        val termsUrl: String,
        val privacyUrl: String,
        val platformVersion: String,
        val jsonVersion: String,
        val sections: List<Section>
)
