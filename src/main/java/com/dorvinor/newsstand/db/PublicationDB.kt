/*
 * Holds one publication's details plus two mutable flags that start false.
 */
package com.dorvinor.newsstand.db

/**
 * Changing either var flag changes equals and hashCode, since a data class compares all its
 * constructor properties.
 */
data class PublicationDB(
    val code: String,
    val name: String,
    val type: String,
    val frequency: List<String>,
    val sampleEditionIds: List<String>,
    val section: String,
    val position: Int,
    val keywords: String,
    val phone: String,
    val email: String,
    val webUrl: String,
    val logoUrl: String,
    val copyright: String,
    val iapSubscriptionTermsUrl: String,
    val isAvailable: Boolean,
    var isAutoDownload: Boolean = false,
    var isSelectedForNewsStand: Boolean = false,
)
