/*
 * Room entity that places an article on a page, with its boxes and page size as strings; the
 * caller supplies the id.
 */
package com.dorvinor.reader.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity (tableName = "page_article" )
data class PageArticleDB(
    @PrimaryKey val id: Int,
    val articleId: String?,
    val name: String?,
    val headlineBox: String?,
    val pageNo: String?,
    val continuationTo: String?,
    val continuationBox: String?,
    val pageWidth: String?,
    val pageHeight: String?
)
