/*
 * Room entity for the clipping table, tying an edition page and a region to an optional thumbnail
 * and article.
 */
package com.dorvinor.reader.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity (tableName = "clipping")
data class ClippingDB(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var editionId: String = "",
    var pageNo: Int = -1,
    var rectF: String? = null,
    var thumbnailPath: String? = null,
    var article: ArticleDB? = null
)
