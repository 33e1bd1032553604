/*
 * Room DAO over the publication, edition and app-info tables. Fetched editions enter through
 * insertAndUpdate, which returns those that need downloading. testGetNewsStand builds the front
 * page from the hero edition and one publication-with-editions per app-info section. The date
 * queries use julianday on stored dates to pick hero, auto-download and auto-delete editions.
 */
package com.dorvinor.newsstand.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsStandDao {

    /**
     * Runs as one transaction, so every insert and version check sees the same database state.
     */
    @Transaction
    suspend fun insertAndUpdate(editions: List<EditionDB>): List<EditionDB> {
        val newEdition = mutableListOf<EditionDB>()
        editions.forEach {
            // -1 means the edition is already stored; keep it only if a newer version exists
            if (insertEdition(it) == -1L) {
                // Only editions whose insert returned -1 are checked; checkForNewVersion counts
                // stored rows whose id LIKE-matches and whose version exceeds the incoming one,
                // and only a count of exactly 1 keeps the edition.
                val updateStatus = checkForNewVersion(it.id, it.version)
                if (updateStatus == 1) {
                    newEdition.add(it)
                }
            }
        }
        // Of the kept editions, only READY ones are returned, so three inputs where one kept
        // edition is READY and one is DOWNLOADED yield a one-item list.
        return newEdition.filter { it.state == DownloadState.READY }
    }

    /**
     * LiveData re-emits whenever the table changes, newest date first.
     */
    @Transaction
    @Query("select * from edition_table WHERE state = com.dorvinor.newsstand.db.DownloadState.DOWNLOADED ORDER BY  date DESC")
    fun getDownloadedEditions(): LiveData<List<EditionDB>>

    @Insert
    suspend fun insertPublication(publication: PublicationDB)

    @Update
    suspend fun updatePublication(publication: PublicationDB)

    @Query("SELECT * FROM publication_table")
    suspend fun getPublicationOnce(): List<PublicationDB>

    @Query("SELECT * FROM publication_table")
    fun getPublications(): LiveData<List<PublicationDB>>

    /**
     * LIKE makes % and _ in the code act as wildcards; null when nothing matches.
     */
    @Transaction
    @Query("SELECT * FROM publication_table WHERE publicationCode LIKE :code")
    suspend fun getPublicationByCode(code: String): PublicationDB?

    @Insert
    suspend fun insertEdition(edition: EditionDB): Long

    @Update
    suspend fun updateEdition(edition: EditionDB)

    /**
     * Newest edition by date, or null when the publication has none.
     */
    @Transaction
    @Query("SELECT * FROM  edition_table WHERE publicationCode = :publicationCode ORDER BY  date DESC LIMIT 1 OFFSET 0")
    suspend fun latestEdition(publicationCode: String): EditionDB?

    @Transaction
    @Query("SELECT * FROM publication_table WHERE publicationName LIKE :name")
    suspend fun getSection(name: String): PublicationWithEditions

    @Transaction
    @Query("SELECT * FROM publication_table WHERE publicationName LIKE :name")
    suspend fun getBackIssue(name: String): PublicationWithEditions

    /**
     * count(*) always yields one row, so LIMIT 1 never caps the count itself.
     */
    @Query("SELECT count(*) FROM edition_table WHERE id LIKE :id AND version > :version LIMIT 1")
    suspend fun checkForNewVersion(id: String, version: Int): Int

    @Insert
    suspend fun insertAppInfo(appinfoDb: AppInfoDB)

    @Transaction
    @Query("SELECT * FROM appinfo_table")
    suspend fun getAppInfo(): AppInfoDB?

    @Transaction
    @Query(
        "SELECT * FROM edition_table WHERE isAutoDownload = 1 AND date NOT LIKE '' " +
                "AND state = com.dorvinor.newsstand.db.DownloadState.READY ORDER BY  date DESC " +
                "LIMIT 1 OFFSET 0"
    )
    /**
     * LIMIT 1 means at most one edition, the newest READY auto-download one with a non-empty date.
     */
    suspend fun getAutoDownloadEditions(): List<EditionDB>?

    @Transaction
    suspend fun testGetNewsStand(): Pair<EditionDB?, List<PublicationWithEditions>> {
        // A missing app info or null sections list gives an empty list; sections are looked up by
        // name in their stored order.
        val homeEdition = getHeroEdition()
        val appInfo = getAppInfo()
        val newsStandList = mutableListOf<PublicationWithEditions>()
        appInfo?.sections?.forEach {
            val section = getSection(it.name)
            newsStandList.add(section)
        }
        return Pair(homeEdition, newsStandList)
    }

    /**
     * Dates unparsable by julianday give NULL and drop out; one stored 3 days ago passes the 4-day
     * window, one 5 days ahead does not.
     */
    @Transaction
    @Query(
        "SELECT " +
                "edition_table.*, publication_table.publicationName FROM edition_table " +
                "LEFT JOIN publication_table ON edition_table.publicationCode = publication_table.publicationCode " +
                "WHERE publication_table.publicationName = 'Home' AND abs(julianday(date) - julianday('now')) <= 4 " +
                "ORDER BY edition_table.publicationDate DESC LIMIT 1 OFFSET 0"
    )
    /**
     * Among matches, the latest publicationDate wins; null when no Home edition is in range.
     */
    suspend fun getHeroEdition(): EditionDB?

    @Transaction
    @Query(
        "SELECT * FROM edition_table WHERE isAutoDelete = 1 " +
                "AND state = com.dorvinor.newsstand.db.DownloadState.DOWNLOADED " +
                "AND (julianday('now') - julianday(COALESCE(date, lastDownloadDate))) >= :days "
    )
    /**
     * Age uses date, or lastDownloadDate when date is null; with days = 7, an edition dated 10
     * days ago qualifies.
     */
    suspend fun getAutoDeleteEditions(days : Int): List<EditionDB>

    @Query(
        "UPDATE edition_table SET lastDownloadDate = :date, state = :state WHERE id = :id"
    )
    /**
     * Sets time and state together for the exact id.
     */
    suspend fun updateEditionDownloadTime(date: Long, state: DownloadState, id: String)

    @Query(
        "SELECT * FROM edition_table WHERE state = com.dorvinor.newsstand.db.DownloadState.TESTING " +
                "AND state != com.dorvinor.newsstand.db.DownloadState.DOWNLOADED " +
                "AND state != com.dorvinor.newsstand.db.DownloadState.READY " +
                "ORDER BY  date DESC LIMIT 6 OFFSET 0"
    )
    /**
     * Up to six newest TESTING editions.
     */
    suspend fun getTestLibrary(): List<EditionDB>

    @Query("SELECT * FROM edition_table WHERE id LIKE :id")
    suspend fun getEdition(id: String): EditionDB
}
