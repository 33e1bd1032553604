/*
 * Pairs one PublicationDB record with its list of EditionDB records.
 */
package com.dorvinor.newsstand.db

data class PublicationWithEditions(
    val publicationDb: PublicationDB,
    val editions: List<EditionDB>
)
