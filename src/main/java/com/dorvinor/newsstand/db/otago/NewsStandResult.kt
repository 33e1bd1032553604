/*
 * Bundles a selected edition with publication-and-edition lists, plus an optional list of updated
 * editions that defaults to null.
 */
package com.dorvinor.newsstand.db.otago

import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.PublicationWithEditions

data class NewsStandResult(
    val selectedEdition: EditionDB,
    val publicationWithEditionList: List<PublicationWithEditions>,
    val editionsWithUpdatesList: List<EditionDB>?=null
)
