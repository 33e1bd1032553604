/*
 * Groups publisher info, subscriptions and publications into one immutable value.
 */
package com.dorvinor.newsstand.db

data class Publisher(
    val publicationInfo: PublisherInfo,
    val publicationSubscriptions: PublicationSubscriptions,
    val publications: List<Publication>
)
