/*
 * Room entity for the start page of each table-of-contents section; Room generates the id.
 */
package com.dorvinor.reader.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity (tableName = "toc")
data class TocDB(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val sectionName: String?,
    val sectionStartPageNo: String?
)
