/*
 * Immutable pair of a section name and its mode string.
 */
package com.dorvinor.newsstand.db

data class Section(
    val name: String,
    val mode: String
)
