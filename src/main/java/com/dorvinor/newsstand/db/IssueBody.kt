package com.dorvinor.newsstand.db

/**
 * Body of the issue request: the edition whose download address is wanted.
 */
data class IssueBody(
    val editionId: String
)
