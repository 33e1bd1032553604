/*
 * Room data access for the editions, publications and appinfo tables, with queries offered either
 * as LiveData that re-emits when its tables change or as one-shot suspend calls. insertAndUpdate
 * passes each edition through insertEdition, whose IGNORE strategy flags rows that already exist,
 * and then through checkForNewVersion. getNewsStand runs several one-shot reads and joins their
 * results in memory into a hero edition and per-section lists.
 */
package com.dorvinor.newsstand.db.nine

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
import com.dorvinor.newsstand.db.PublicationAndEdition
import com.dorvinor.newsstand.db.PublicationDB
import com.dorvinor.newsstand.db.PublicationWithEditions
import com.dorvinor.newsstand.db.SectionDb

@Dao
interface NineDao {

    /**
     * Emits 1 while at least one edition row has state 2.
     */
    @Query("SELECT 1 as backIssuesExist FROM editions WHERE state = 2 limit 1;")
    fun observeEditions(): LiveData<Int>

    @Query("SELECT * FROM editions")
    suspend fun getEditionsOnce(): List<EditionDB>

    @Transaction
    @Query("SELECT * FROM editions WHERE auto_download == 1 ")
    suspend fun getAutoDownloadEditions(): List<EditionDB>

    @Transaction
    @Query("SELECT * FROM editions WHERE auto_download == 0 AND state == 5 ")
    suspend fun getAutoDeleteEditions(): List<EditionDB>

    @Transaction
    @Query("SELECT * FROM editions WHERE id = :id LIMIT 1")
    suspend fun checkForNewVersion(id: String, version: Int): Int

    @Transaction
    @Query("SELECT * FROM editions WHERE state = 2")
    fun getDownloadedEditions(): LiveData<List<EditionDB>>

    @Transaction
    @Query("SELECT * FROM editions WHERE state = 2 limit 1")
    suspend fun getHeroEdition(): EditionDB?

    @Transaction
    @Query("SELECT * FROM publications ORDER BY publication ASC")
    fun getPublications(): LiveData<List<PublicationDB>>

    @Transaction
    @Query("SELECT * FROM publications ORDER BY publication ASC")
    suspend fun getPublicationsOnce(): List<PublicationDB>

    @Transaction
    @Query("SELECT * FROM publications WHERE code = :publicationCode")
    suspend fun getSections(publicationCode: String?): List<PublicationAndEdition?>?

    @Transaction
    @Query("SELECT * FROM appinfo limit 1")
    suspend fun getAppInfo(): AppInfoDB?

    @Transaction
    @Query("SELECT * FROM publications WHERE code = :publicationCode")
    suspend fun getBackIssue(publicationCode: String?): PublicationWithEditions

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEdition(edition: EditionDB?): Long

    // Inserts new editions; existing ones are kept only if a newer version is reported
    @Transaction
    suspend fun insertAndUpdate(edition: List<EditionDB>): List<EditionDB> {
        val updatedList = ArrayList<EditionDB>()
        for (item: EditionDB in edition) {
            // With IGNORE, Room returns -1 instead of a row id when the row already exists, so
            // only existing editions reach the version check.
            if (insertEdition(item) == -1L) {
                // Editions that were newly inserted are never added here, so the result holds only
                // existing editions for which the check returned 1.
                if (checkForNewVersion(item.id, item.version) == 1)
                    updatedList.add(item)
            }
        }

        // Of those, only editions in READY state are returned.
        return updatedList.filter { it.state == DownloadState.READY }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertPublication(edition: PublicationDB?)

    /**
     * REPLACE overwrites the stored app info row when a conflicting row exists, unlike the IGNORE
     * used for publications.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppInfo(edition: AppInfoDB?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePublication(edition: PublicationDB?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateEdition(edition: EditionDB?)

    @Transaction
    @Query("UPDATE editions SET download_date = :downloadTime, state = :state WHERE id = :id")
    suspend fun updateEditionDownloadTime(downloadTime: Long, state: DownloadState?, id: String)

    suspend fun getNewsStand(): Pair<EditionDB?, List<SectionDb>> {
        val latest = getHeroEdition()
        val appInfoDB = getAppInfo()
        val publications = getPublicationsOnce()
        val otherEditions = getEditionsOnce()

        val allPublications = ArrayList<PublicationAndEdition>()
        // Each publication is paired with every edition whose publicationCode matches its code
        // case-insensitively. For example, publications A and B with editions a1, a2 and b1 give
        // three pairs.
        publications.forEach { publication ->
            otherEditions.forEach { edition ->
                if (publication.code.equals(edition.publicationCode, true))
                    allPublications.add(PublicationAndEdition(publication, edition))
            }
        }

        // Group editions by section, leaving out the hero edition
        val sections = ArrayList<SectionDb>()
        // If the app info or its sections are null, no sections are built and an empty list is
        // returned.
        appInfoDB?.sections?.forEach { section ->
            val a = ArrayList<PublicationAndEdition>()
            allPublications.forEach { pub ->
                if (section.name.equals(pub.publication.section, true) &&
                    !pub.edition.id.equals(latest?.id)) {
                    a.add(pub)
                }
            }
            // A section is added even when it has no matching pairs, and sections keep the app
            // info's order.
            sections.add(SectionDb(section.name, a))
        }
        return Pair(latest, sections)
    }
}
