/*
 * Notification registration body; Gson writes mobile_os and product_name keys, while defaults
 * supply token, OS and product name unless overridden.
 */
package com.dorvinor.newsstand.db

import com.google.gson.annotations.SerializedName
import com.dorvinor.reader.util.Constants

data class NotificationRegisterBody(
    val token: String = Constants.INSTANCE.token,
    val deviceToken: String,
    @SerializedName("mobile_os")
    val mobileOs: String = "Android",
    @SerializedName("product_name")
    val productName: String = "Example-News-App-Release",
    val categories: List<String>,
    val publications: List<String>,
)
