/*
 * Holds an edition with its publication code and local download tracking; apart from
 * publicationCode, state and downloadTimestamp, its fields mirror Edition's.
 */
package com.dorvinor.newsstand.db

/**
 * Omitting state and downloadTimestamp gives ENTITLED and -1; both are var, so they can be updated
 * in place.
 */
data class EditionDB (
    val id: String,
    val publicationCode: String,
    val name: String,
    val version: Int,
    val coverUrl: String,
    val description: String,
    val hasInserts: Boolean,
    val isSpecialEdition: Boolean,
    val isSubscriptionContent: Boolean,
    val isFree: Boolean,
    val pageCount: Int,
    val fileSize: Double,
    val iapIosId: String,
    val iapAndroidId: String,
    val iapAmazonId: String,
    val publicationDate: String,
    val releaseDate: String,
    var state: DownloadState = DownloadState.ENTITLED,
    var downloadTimestamp: Long = -1
)
