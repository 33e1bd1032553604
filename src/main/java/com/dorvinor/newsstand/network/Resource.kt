/*
 * Pairs a value with a LOADING, SUCCESS or ERROR status; the companion builders leave message null
 * except for ERROR, which may still carry data.
 */
package com.dorvinor.newsstand.network

/**
 * The out variance lets a Resource of a subtype stand where a Resource of its supertype is
 * expected.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        LOADING, SUCCESS, ERROR
    }

    companion object {

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }

        fun <T> error(message: String, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

    }
}
