/*
 * Holds a device-registration error reply; Gson reads the snake_case error_code and error_message
 * keys.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName

data class RegisterDeviceError(
    val success: Boolean,
    @SerializedName("error_code")
    val errorCode: String,
    @SerializedName("error_message")
    val errorMessage: String,
    val error: String
)
