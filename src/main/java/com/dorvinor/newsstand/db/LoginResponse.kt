package com.dorvinor.newsstand.db

/**
 * A successful authentication. Gson leaves a missing key null.
 */
data class LoginResponse(
    val customerID: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val userType: String?
)
