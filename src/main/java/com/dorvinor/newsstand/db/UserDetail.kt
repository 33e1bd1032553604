/*
 * Holds user profile fields read by Gson, where snake_case JSON keys map to camelCase properties.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName

/**
 * JSON keys containing colons, for the entitlements and occupant id, map through SerializedName
 * onto plain property names.
 */
data class UserDetail(
    val sub: String,
    val email: String,
    @SerializedName("email_verified")
    val emailVerified: Boolean,
    @SerializedName("family_name")
    val familyName: String,
    @SerializedName("given_name")
    val givenName: String,
    val name: String,
    @SerializedName("updated_at")
    val updatedAt: Long,
    val registered: String,
    @SerializedName("swm:subscription:entitlements")
    val entitlements: String,
    @SerializedName("swm:subscription:occupant_id")
    val occupantId: String
)
