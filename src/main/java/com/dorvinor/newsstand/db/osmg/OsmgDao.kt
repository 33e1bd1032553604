/*
 * Room data access for app info, publications and editions. getNewsStand pairs the newest edition
 * with code NBNY or PAR and its publication. It also adds every other publication with its
 * editions, but only when the latest app info row has a non-null sections value. insertAndUpdate
 * inserts editions one at a time, ignoring conflicts, and runs a version query for rows that
 * already existed. Both default methods are marked @Transaction, so their several queries run in
 * one database transaction. The LiveData queries emit again when their tables change.
 */
package com.dorvinor.newsstand.db.osmg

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

@Dao
interface OsmgDao {

    /**
     * Picks the row with the largest timeAdded, or null when the table is empty.
     */
    @Query(value = "SELECT * FROM AppInfoDB order by timeAdded desc limit 1")
    suspend fun getAppInfo(): AppInfoDB?

    @Query("SELECT * FROM PublicationDB")
    fun getPublications(): LiveData<List<PublicationDB>>

    @Query("SELECT * FROM PublicationDB where code =:code")
    suspend fun getPublication(code:String): PublicationDB?

    @Transaction
    @Query("SELECT * FROM PublicationWithEditions Where publicationCode != 'NBNY' and publicationCode != 'PAR' order by publicationCode asc")
    suspend fun getSections(): List<PublicationWithEditions>

    /**
     * Null when no row matches the code.
     */
    @Transaction
    @Query("SELECT * FROM PublicationWithEditions Where publicationCode =:publicationCode")
    suspend fun getBackIssue(publicationCode:String): PublicationWithEditions?

    @Transaction
    suspend fun getNewsStand(): Pair<PublicationAndEdition, List<PublicationWithEditions>>? {
        var publicationAndEdition : PublicationAndEdition
        // Everything depends on this edition. If none exists, or its publication row is missing,
        // the whole result is null rather than a pair without it.
        val editionPaper = getHeroEdition()
        if (editionPaper != null) {
            val publication = getPublication(editionPaper.publicationCode)
            if (publication != null) {
                publicationAndEdition = PublicationAndEdition(publication, editionPaper)
                val appInfo = getAppInfo()
                val sections = mutableListOf<PublicationWithEditions>()
                // Sections stay empty when there is no app info row or its sections is null. Only
                // its presence is checked; its value is never read.
                appInfo?.let {
                    it.sections?.run {
                        sections.addAll(getSections())
                    }
                }
                return Pair(first = publicationAndEdition, second = sections)
            } else return null
        }
        return null
    }

    /**
     * Leaves out rows still downloading and rows whose time is still 0.
     */
    @Query("select * from EditionDB where downloadState!= 'DOWNLOADING' and time!= 0")
    fun getDownloadedEditions(): LiveData<List<EditionDB>>

    @Insert
    suspend fun insertPublication(publication: PublicationDB)

    /**
     * With IGNORE, a conflicting row is skipped and -1 is returned instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEdition(edition: EditionDB): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updatePublication(publication: PublicationDB)

    @Query("select * from EditionDB where id ==:id")
    suspend fun getEdition(id: String): EditionDB?

    @Query("select * from EditionDB where publicationCode ==:code and version ==:version")
    suspend fun checkForNewVersion(code: String, version: Int): Int

    /**
     * Sorting by date descending with limit 1 yields the newest edition across both codes.
     */
    @Query("select * from EditionDB where publicationCode ='NBNY' or publicationCode = 'PAR' order by date desc limit 1")
    suspend fun getHeroEdition(): EditionDB?

    @Query("UPDATE editionDB SET time=:time,downloadState=:downloadState where id ==:id")
    suspend fun updateEditionDownloadTime(time:Long, downloadState: DownloadState, id:String)

    @Insert
    suspend fun insertAppInfo(appInfo: AppInfoDB)

    // have to make sure version of edition are not already in db, and if they are, we shouldn't download again
    @Transaction
    suspend fun insertAndUpdate(editions: List<EditionDB>):List<EditionDB>{
        var update: MutableList<EditionDB> = mutableListOf()
        editions.forEach { editionDB ->
            val editionId = insertEdition(editionDB)
            // -1 means the insert was skipped because the row already exists.
            if (editionId == -1L) {
                //edition exists, check to see if we have a different version
                val result = checkForNewVersion(editionDB.id, editionDB.version)
                if (result == 1) {
                    update.add(editionDB)
                }
            }
        }
        // Only editions collected in update are filtered here, so newly inserted editions are
        // never returned.
        return update.filter { it.state == DownloadState.READY }
    }

}
