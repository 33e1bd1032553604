/*
 * Registration reply holding only whether the request succeeded.
 */
package com.dorvinor.newsstand.db

data class NotificationRegisterResponse(val success: Boolean)
