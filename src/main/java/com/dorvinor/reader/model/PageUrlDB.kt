/*
 * Room entity for links on a page; the caller supplies the id because it is not generated.
 */
package com.dorvinor.reader.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity (tableName = "pageUrls")
data class PageUrlDB(
    @PrimaryKey val id: Int,
    val linkId: String?,
    val target: String?,
    val linkBox: String?,
    val pageNo: String?
)
