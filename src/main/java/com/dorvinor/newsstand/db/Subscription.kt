/*
 * Holds a subscription status with start and end dates kept as plain strings.
 */
package com.dorvinor.newsstand.db

data class Subscription(
    val status: String,
    val startDate: String,
    val endDate: String
)
