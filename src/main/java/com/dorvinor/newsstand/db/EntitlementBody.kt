package com.dorvinor.newsstand.db

/**
 * Body of the entitlement request: the logged-in user's id.
 */
data class EntitlementBody(
    val userId: String
)
