package com.dorvinor.newsstand.db

/**
 * A successful authentication of the Osmg flavour.
 */
data class OsmgLoginResponse(
    val customerID: String?,
    val email: String?
)
