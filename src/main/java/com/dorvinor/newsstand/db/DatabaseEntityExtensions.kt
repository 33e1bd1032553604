package com.dorvinor.newsstand.db

/**
 * The conversions of DatabaseEntitiesKt in the receiver form that the Kotlin repositories call.
 */
fun AppInfo.toAppInfoDB(
    appBuild: String,
    appVersion: String,
    appStoreUrl: String,
    supportEmail: String,
    termsUrl: String,
    privacyUrl: String
): AppInfoDB = DatabaseEntitiesKt.toAppInfoDB(this, appBuild, appVersion, appStoreUrl, supportEmail, termsUrl, privacyUrl)

fun Edition.toEditionDB(publicationCode: String): EditionDB = DatabaseEntitiesKt.toEditionDB(this, publicationCode)

fun PublicationInfo.toPublicationDB(): PublicationDB = DatabaseEntitiesKt.toPublicationDB(this)
