package com.dorvinor.newsstand.db

/**
 * The user's subscription, as the entitlement request answers it.
 */
data class EntitlementResponse(
    val message: String,
    val success: Boolean,
    val subscription: Subscription
)
