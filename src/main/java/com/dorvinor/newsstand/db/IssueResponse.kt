package com.dorvinor.newsstand.db

/**
 * The address of an edition's zip.
 */
data class IssueResponse(
    val file: String
)
