package com.dorvinor.reader.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dorvinor.reader.model.ArticleDB
import com.dorvinor.reader.model.PageArticleDB
import com.dorvinor.reader.model.PageUrlDB
import com.dorvinor.reader.model.TocDB

/**
 * Inserts use Room's default abort strategy, so a duplicate primary key throws and nothing is
 * written. Updates match rows by primary key and change nothing when no row matches. LiveData
 * queries run off the main thread and re-emit whenever their table changes. articleId is not a
 * key, so a single-row lookup returns the first matching row, or null if none matches. pageNo
 * columns hold text while the page queries take an Int, and SQLite compares the number as text: a
 * stored "3" matches 3, but "03" does not.
 */
@Dao
interface ArticleDao {
    
    /**
     * Insert article information into the database
     * @param article The article to insert
     */
    @Insert
    suspend fun insertArticleInfo(article: ArticleDB)
    
    /**
     * Get all articles from the database
     * @return List of all articles
     */
    @Query("SELECT * FROM article")
    fun getArticles(): LiveData<List<ArticleDB>>
    
    /**
     * Get article by article ID
     * @param id The article ID of the article
     * @return The article or null if not found
     */
    @Query("SELECT * FROM article WHERE articleId = :id")
    fun getArticleByArticleId(id: String): LiveData<ArticleDB?>

    /**
     * Get parent article
     * @param parentId The article ID of the parent article
     * @return The parent article or null if not found
     */
    @Query("SELECT * FROM article WHERE articleId = :parentId")
    fun getParentArticle(parentId: String): LiveData<ArticleDB?>

    /**
     * Update an existing article in the database
     * @param articleInfoDto The article to update
     */
    @Update
    suspend fun updateArticleInfo(articleInfoDto: ArticleDB)
    
    /**
     * Delete all articles from the database
     * @return Number of deleted rows
     */
    @Query("DELETE FROM article")
    suspend fun clearArticles(): Int
    
    /**
     * Insert page article information into the database
     * @param article The page article to insert
     */
    @Insert
    suspend fun insertPageArticleInfo(article: PageArticleDB)

    /**
     * Get all page articles from the database
     * @return List of all page articles
     */
    @Query("SELECT * FROM page_article")
    fun getPageArticles(): LiveData<List<PageArticleDB>>

    /**
     * Get page article by articleId
     * @param id The articleId of the page article
     * @return The page article or null if not found
     */
    @Query("SELECT * FROM page_article WHERE articleId = :id")
    fun getPageArticleByArticleId(id: String): LiveData<PageArticleDB?>

    /**
     * Get page articles by page no
     * @param pageNo The page number
     * @return The page articles on that page
     */
    @Query("SELECT * FROM page_article WHERE pageNo = :pageNo")
    fun getPageArticleByPage(pageNo: Int): LiveData<List<PageArticleDB>?>

    /**
     * Update an existing page article in the database
     * @param article The page article to update
     */
    @Update
    suspend fun updatePageArticleInfo(article: PageArticleDB)

    /**
     * Delete all page articles from the database
     * @return Number of deleted rows
     */
    @Query("DELETE FROM page_article")
    suspend fun clearPageArticles(): Int

    /**
     * Insert page URL information into the database
     * @param article The page URL to insert
     */
    @Insert
    suspend fun insertPageUrlInfo(article: PageUrlDB)

    /**
     * Get all page URLs from the database
     * @return List of all page URLs
     */
    @Query("SELECT * FROM pageUrls")
    fun getPageUrls(): LiveData<List<PageUrlDB>>


    /**
     * Get page URLs by page no
     * @param pageNo The page number
     * @return The page URLs on that page
     */
    @Query("SELECT * FROM pageUrls WHERE pageNo = :pageNo")
    fun getURLByPage(pageNo: Int): LiveData<List<PageUrlDB>>

    /**
     * Update an existing page URL in the database
     * @param article The page URL to update
     */
    @Update
    suspend fun updatePageUrlInfo(article: PageUrlDB)

    /**
     * Delete all page URLs from the database
     * @return Number of deleted rows
     */
    @Query("DELETE FROM pageUrls")
    suspend fun clearPageUrls(): Int

    /**
     * Insert table of contents information into the database
     * @param article The table of contents entry to insert
     */
    @Insert
    suspend fun insertTocInfo(article: TocDB)

    /**
     * Get all table of contents entries from the database
     * @return List of all table of contents entries
     */
    @Query("SELECT * FROM toc")
    fun getTocs(): LiveData<List<TocDB>>

    /**
     * Update an existing table of contents entry in the database
     * @param article The table of contents entry to update
     */
    @Update
    suspend fun updateTocInfo(article: TocDB)

    /**
     * Delete all table of contents entries from the database
     * @return Number of deleted rows
     */
    @Query("DELETE FROM toc")
    suspend fun clearTocs(): Int

    /**
     * Runs all four deletes in one transaction, so if any of them fails, no table is cleared.
     * LiveData observers are notified after the commit and never see a half-cleared state. The
     * deleted-row counts are discarded.
     */
    @Transaction
    suspend fun clearAllData() {
        clearArticles()
        clearPageArticles()
        clearPageUrls()
        clearTocs()
    }
}
