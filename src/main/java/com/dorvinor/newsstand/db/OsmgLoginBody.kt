package com.dorvinor.newsstand.db

/**
 * Body of the Osmg flavour's authentication request.
 */
data class OsmgLoginBody(
    val username: String,
    val password: String
)
