/*
 * Exercises NineViewModel under Robolectric against the server that StandIn.start() returns. Each
 * test gets a new view model from a fresh ViewModelStore, drives a suspend call with runBlocking,
 * then waits on the view model's LiveData and checks what it stored. The edition ids that the
 * assertions expect come from StandIn, split by editionIds(true) and editionIds(false). After each
 * test, the download listeners for every id in both lists are cancelled.
 */
package com.dorvinor.newsstand.viewModel

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.digital.otago.StandIn
import com.dorvinor.newsstand.db.IssueBody
import com.dorvinor.newsstand.db.IssueResponse
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.util.DownloadUtil
import com.dorvinor.reader.util.FileUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The Nine flavour's view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NineViewModelTest {
    private lateinit var app: Application
    private lateinit var viewModel: NineViewModel

    @Before
    fun setUp() {
        app = flavourTestApp()
        // A new ViewModelStore per test means no view model instance is shared between tests; the
        // factory is given the test Application.
        viewModel = ViewModelProvider(ViewModelStore(), BaseViewModelFactory(app))[NineViewModel::class.java]
    }

    /** DownloadUtil keeps each edition's listeners for the whole run: drop this test's, so no later download reaches it. */
    @After
    fun dropDownloadListeners() {
        (StandIn.start().editionIds(true) + StandIn.start().editionIds(false)).forEach { DownloadUtil(it, viewModel).cancelDownload() }
    }

    @Test
    fun newsStandIsFetchedAndStored() {
        runBlocking { viewModel.getNewsStand() }.awaitOnMain()
        // Waits past the LOADING state, so the assertion sees the finished fetch whether it
        // succeeded or failed.
        val result = viewModel.newsStandEditions.awaitValue { it.status != Resource.Status.LOADING }
        assertEquals(Resource.Status.SUCCESS, result.status)
        // data is a pair of the hero edition and the list of sections; the hero is expected to be
        // the first id of editionIds(false).
        val (hero, sections) = result.data!!
        assertEquals(StandIn.start().editionIds(false).first(), hero?.id)
        assertEquals(listOf("Newspapers"), sections.map { it.name })
        assertEquals(2, sections[0].editions.size)
    }

    @Test
    fun issueAddressIsRequested() = runBlocking {
        val id = StandIn.start().editionIds(true).first()
        val result = viewModel.getEditionData(IssueBody(editionId = id))
        assertEquals(Resource.Status.SUCCESS, result.status)
        // For an id X, the returned address must end in /editions/X.zip.
        assertTrue((result.data as IssueResponse).file.endsWith("/editions/$id.zip"))
    }

    @Test
    fun autoDownloadFetchesEveryEditionAndListsItDownloaded() {
        runBlocking { viewModel.getNewsStand() }.awaitOnMain()
        runBlocking { viewModel.autoDownload() }
        val ids = StandIn.start().editionIds(true) + StandIn.start().editionIds(false)
        // Downloads may finish in any order, so the test waits until the list holds as many
        // editions as both id lists together, then compares sorted ids.
        val downloaded = viewModel.downloadedEditions.awaitValue { list -> list.size == ids.size }
        assertEquals(ids.sorted(), downloaded.map { it.id }.sorted())
        assertTrue(downloaded.all { it.downloadTimestamp > 0 })
        // The first edition's PDF must exist as a file at the path FileUtil gives, not only appear
        // in the list.
        assertTrue(File(FileUtil().getPdf(app, ids[0])).isFile)
    }
}
