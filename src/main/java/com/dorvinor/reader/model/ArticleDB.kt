/*
 * Room entity for the article table; the DAO looks rows up by articleId, not by the generated
 * primary key id.
 */
package com.dorvinor.reader.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity (tableName = "article")
/**
 * Only content is a var, so it can be changed after the object is built.
 */
data class ArticleDB(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val headline1: String?,
    val headline2: String?,
    val byLine: String?,
    var content: String?,
    val articleId: String?,
    val pageNo: String?,
    val continuationTo: String?
) : Serializable
