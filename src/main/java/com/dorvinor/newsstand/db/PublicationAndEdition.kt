package com.dorvinor.newsstand.db

/**
 * A stored publication paired with one of its editions.
 */
data class PublicationAndEdition(
    val publication: PublicationDB,
    val edition: EditionDB
)
