/*
 * Room data access for publications, editions and app info, exposed both as LiveData streams and
 * as suspend calls. The two default methods at the end combine the simpler queries.
 * insertAndUpdate stores incoming editions and reports which existing ones should be fetched
 * again. getNewsStand assembles the home screen: the newest edition plus publications grouped by
 * the sections listed in app info.
 */
package com.dorvinor.newsstand.db.wan

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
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
import com.dorvinor.newsstand.db.Section
import com.dorvinor.newsstand.db.SectionDb

@Dao
interface WanDao {

    /**
     * Room re-emits this LiveData whenever the publications table changes, always newest timestamp
     * first.
     */
    @Transaction
    @Query("SELECT * FROM publications ORDER BY timestamp DESC")
    fun getPublications(): LiveData<List<PublicationDB>>

    @Transaction
    @Query("SELECT * FROM publications ORDER BY timestamp DESC")
    suspend fun getPublicationsTest(): List<PublicationDB>

    @Transaction
    @Query("SELECT code FROM publications")
    suspend fun getPublicationsCodes(): List<String>

    @Transaction
    @Query("SELECT * FROM publications WHERE code = :code")
    suspend fun getPublicationFromCode(code: String): PublicationDB?

    @Transaction
    @Query("SELECT * FROM publications, editions WHERE publications.code = editions.publicationCode AND editions.id = :editionId")
    suspend fun getPublicationFromEditionId(editionId: String): PublicationAndEdition

    @Transaction
    @Query("SELECT * FROM publications, editions WHERE publications.section = :section ORDER BY editions.subSection DESC")
    suspend fun getSections(section: String): List<PublicationAndEdition>

    @Transaction
    @Query("SELECT * FROM editions WHERE id = :id")
    suspend fun getEdition(id: String): EditionDB

    @Transaction
    @Query("SELECT * FROM editions ORDER BY date DESC")
    suspend fun getEditionsTest(): List<EditionDB>

    /**
     * Only rows whose stored downloadState text equals 'DOWNLOADED' are emitted, newest date
     * first.
     */
    @Transaction
    @Query("SELECT * FROM editions WHERE downloadState = 'DOWNLOADED' ORDER BY date DESC")
    fun downloadedEditions(): LiveData<List<EditionDB>>

    /**
     * ABORT makes inserting a duplicate publication throw instead of replacing the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertPublication(publication: PublicationDB)

    /**
     * With IGNORE, a conflicting edition is skipped and -1 is returned instead of a row id, which
     * insertAndUpdate relies on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEdition(edition: EditionDB): Long

    @Update
    suspend fun updatePublication(publication: PublicationDB)

    /**
     * Returns the version of a stored edition whose actualId matches but whose version differs
     * from the one given.
     */
    @Query("SELECT version FROM editions WHERE actualId = :id AND version != :version")
    suspend fun checkForNewVersion(id: String, version: Int): Int

    @Delete
    suspend fun deleteEdition(edition: EditionDB)

    @Transaction
    @Query("SELECT * FROM publications WHERE code = :code AND isActive = 1 ORDER BY timestamp DESC")
    suspend fun getBackIssues(code: String): PublicationWithEditions

    @Transaction
    @Query("SELECT * FROM publications WHERE code = :code ORDER BY timestamp DESC")
    suspend fun getBackIssue(code: String): PublicationWithEditions

    /**
     * Yields the first app info row by id, or null when the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM appinfo ORDER BY id")
    suspend fun getAppInfo(): AppInfoDB?

    @Transaction
    @Query("SELECT * FROM editions ORDER BY date DESC LIMIT 1")
    suspend fun getHeroEdition(): EditionDB

    @Insert
    suspend fun insertAppInfo(appInfo: AppInfoDB)

    /**
     * Newly inserted editions are never returned; only editions that already existed can be
     * reported for download.
     */
    suspend fun insertAndUpdate(editions: List<EditionDB>): List<EditionDB> {
        val needsDownload: MutableList<EditionDB> = mutableListOf()

        editions.forEach {
            val inserted = insertEdition(it)

            // If insert was not successful
            if (inserted == -1L) {
                // Reached only for editions that already existed; the incoming edition's id and
                // version are passed.
                val hasVersion = checkForNewVersion(it.id, it.version)

                // Check its version
                if (hasVersion == 1) {
                    needsDownload.add(it)
                }
            }
        }

        // Filtering happens after the loop. For example, if two ignored editions both get 1 back
        // and one is READY and the other DOWNLOADED, only the READY one is returned.
        val toDownload: List<EditionDB> = needsDownload.filter {
            it.state == DownloadState.READY
        }

        return toDownload
    }

    /**
     * The hero is the single newest edition by date. Sections follow the order in app info, and if
     * app info is missing the section list is empty.
     */
    suspend fun getNewsStand(): Pair<EditionDB?, MutableList<SectionDb>> {
        val newsstandImage: EditionDB? = getHeroEdition()
        val appInfo = getAppInfo()

        // Get all publications available locally
        val locallyPublications: List<PublicationDB> = getPublicationsTest()

        // Get all editions downloaded locally
        val localEditions: List<EditionDB> = getEditionsTest()

        val pubsWithEditions = ArrayList<PublicationAndEdition>()
        val sections = mutableListOf<SectionDb>()

        // Map dowloaded publications with their editions
        locallyPublications.forEach { publication: PublicationDB ->
            localEditions.forEach { localEdition: EditionDB ->
                if (publication.code.equals(localEdition.publicationCode, true)) {
                    // A publication with several editions appears once per edition, and the code
                    // comparison ignores case.
                    pubsWithEditions.add(PublicationAndEdition(publication, localEdition))
                }
            }
        }

        // Sorts publications by category according with their order in appinfo
        appInfo?.sections?.forEach { section: Section ->
            val pubs = mutableListOf<PublicationAndEdition>()
            // Publications whose section is not named in app info are dropped.
            pubsWithEditions.forEach { pub ->
                if (section.name.equals(pub.publication.section, true)) {
                    pubs.add(pub)
                }
            }
            // A section is added even when no publication matched it, giving an empty list.
            sections.add(SectionDb(section.name, pubs))
        }

        return Pair(newsstandImage, sections)
    }

}
