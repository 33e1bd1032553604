/*
 * Groups a named section with its list of PublicationAndEdition entries.
 */
package com.dorvinor.newsstand.db

data class SectionDb(
    val name: String,
    val editions: List<PublicationAndEdition>
)
