package com.dorvinor.newsstand.db

/**
 * The error form of the server's answer; errorDescription is shown or logged.
 */
data class LoginErrorResponse(
    val errorDescription: String
)
