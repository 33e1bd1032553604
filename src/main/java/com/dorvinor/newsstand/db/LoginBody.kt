package com.dorvinor.newsstand.db

/**
 * Body of the authentication request.
 */
data class LoginBody(
    val username: String,
    val password: String
)
