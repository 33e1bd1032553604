/*
 * Room data access for publication, edition and app-info rows, with one-shot suspend reads,
 * observable Flow or LiveData reads, and writes. Inserts ignore conflicting rows, so existing data
 * changes only through the update methods. Three transactional helpers build on the plain queries.
 * insertAndUpdate feeds each insert result into a version check. updateSelectedPublications reads
 * every publication and writes it back. getNewsStand combines the hero-edition query with the
 * app-info and section queries.
 */
package com.dorvinor.newsstand.db.otago

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dorvinor.newsstand.db.AppInfoDB
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.db.PublicationWithEditions
import kotlinx.coroutines.flow.Flow

@Dao
interface OtagoDao {

    /**
     * A conflicting row is skipped, so an existing publication keeps its stored values until
     * updatePublication is called.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPublication(publication: PublicationDB)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAppInfo(appInfo: AppInfoDB)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePublication(publication: PublicationDB)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEdition(edition: EditionDB): Long

    /**
     * Changes only download_time and state of the row with this id, leaving all other columns as
     * they are.
     */
    @Query("UPDATE edition SET download_time=:downloadTime,state=:state WHERE id=:id")
    suspend fun updateEditionDownloadTime(downloadTime: Long, state: DownloadState, id: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEdition(edition: EditionDB)

    /**
     * Yields the stored version of this id only when it is greater than the version passed in.
     */
    @Query("SELECT version FROM edition WHERE id=:id AND version>:version")
    suspend fun checkForNewVersion(id: String, version: Int): Int

    /**
     * Runs in one transaction and returns only editions whose row already existed and whose
     * version check returned 1; newly inserted editions never appear in the result.
     */
    @Transaction
    suspend fun insertAndUpdate(editions: List<EditionDB>): List<EditionDB> {
        val updatesList = ArrayList<EditionDB>()
        editions.forEach {
            val result = insertEdition(it) // -1 means row is already present
            // Only skipped inserts reach the version check.
            if (result == -1L) {
                val value = checkForNewVersion(it.id, it.version)
                if (value == 1)
                    updatesList.add(it)
            }
        }
        // The filter reads the state of the incoming object, not the stored row.
        return updatesList.filter { it.state == DownloadState.READY }
    }

    /**
     * Reads all publications once, then writes each back with the new flag inside one transaction.
     */
    @Transaction
    suspend fun updateSelectedPublications(selected: Boolean) {
        getPublicationsOnce().asIterable().forEach {
            // The ODT publication, matched ignoring case, keeps its current selection.
            if (!it.code.equals("ODT", true)) {
                it.isSelectedForNewsStand = selected
                updatePublication(it)
            }
        }
    }

    /**
     * Flow and LiveData variants run the same query, defaulting to READY editions with the newest
     * edition date first.
     */
    @Query("SELECT * FROM edition WHERE state=:state ORDER BY edition_date DESC")
    fun getDownloadedEditionsFlow(state: DownloadState = DownloadState.READY): Flow<List<EditionDB>>

    @Query("SELECT * FROM edition WHERE state=:state ORDER BY edition_date DESC")
    fun getDownloadedEditions(state: DownloadState = DownloadState.READY): LiveData<List<EditionDB>>

    /**
     * Returns the same rows as the default of the two queries above, with the state fixed in the
     * SQL.
     */
    @Query("SELECT * FROM edition WHERE state=\"READY\" ORDER BY edition_date DESC")
    fun getAutoDownloadEditionsFlow(): Flow<List<EditionDB>>

    /**
     * Compares the argument directly with download_time, with no conversion inside the query, and
     * keeps only DOWNLOADED editions at or below it.
     */
    @Query(
        "SELECT * FROM edition WHERE state =\"DOWNLOADED\"  AND   download_time <= " +
                "(:autoDeleteDays)  ORDER BY edition_date DESC"
    )
    suspend fun getAutoDeleteEditions(autoDeleteDays: Int): List<EditionDB>

    @Query("SELECT * FROM appinfo LIMIT 1")
    suspend fun getAppInfo(): AppInfoDB?

    @Query("SELECT * FROM edition WHERE id=:id")
    fun getEdition(id: String): Flow<EditionDB>

    /**
     * Returns the single newest non-back-issue edition of the given publication, or null when it
     * has none.
     */
    @Query(
        "Select * FROM edition AS e WHERE e.publication_code=:code AND e.edition_type!=\"BackIssues\" Order By e.edition_date DESC LIMIT 1"
    )
    suspend fun getOtagoHeroViewEdition(code: String): EditionDB?

    @Query(
        "Select * FROM edition AS e WHERE e.publication_code=:code And e.edition_type=\"BackIssues\" ORDER BY e.edition_date DESC LIMIT 1"
    )
    /**
     * Returns the newest BackIssues edition of the given publication, read as a
     * PublicationWithEditions, or null when none exists.
     */
    suspend fun getBackIssue(code: String): PublicationWithEditions?

    @Query(
        "SELECT * FROM edition  AS e WHERE e.edition_type!=\"TeamSuperTarget\" AND e.edition_type!=\"TeamSuperCode\" AND e.edition_type!=\"BackIssues\" AND e.publication_code=\"ODT\"  ORDER BY e.edition_date DESC LIMIT 9"
    )
    /**
     * Returns at most nine ODT editions, newest first, excluding back issues and both TeamSuper
     * types.
     */
    suspend fun getOtagoSection(): List<PublicationWithEditions>

    @Query("SELECT * FROM publications WHERE code=:code")
    fun getPublicationFromCode(code: String): Flow<PublicationDB>

    @Query("SELECT * FROM publications ORDER BY id Desc")
    fun getPublications(): Flow<List<PublicationDB>>

    @Query("SELECT * FROM publications ORDER BY id Desc")
    suspend fun getPublicationsOnce(): List<PublicationDB>

    @Query("Delete From publications")
    suspend fun deletePublications()

    /**
     * Reads inside one transaction. The edition half is null when the publication has no
     * non-back-issue edition. The list stays empty when there is no app-info row or its sections
     * are null.
     */
    @Transaction
    suspend fun getNewsStand(
        code: String
    ): Pair<EditionDB?, List<PublicationWithEditions>> {
        val otagoSelectedPublicationsList = ArrayList<PublicationWithEditions>()
        val otagoHeroEdition = getOtagoHeroViewEdition(code)
        // the Otago section editions are added once when app info has sections
        getAppInfo()?.sections?.run {
            otagoSelectedPublicationsList.addAll(getOtagoSection())
        }
        return Pair(otagoHeroEdition, otagoSelectedPublicationsList)
    }
}
