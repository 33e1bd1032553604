/*
 * Pairs a boolean status with an optional publication, which defaults to null.
 */
package com.dorvinor.newsstand.db.otago

import com.dorvinor.newsstand.db.PublicationDB

data class EntitlementResult(val status: Boolean, val publicationDb: PublicationDB? = null)
