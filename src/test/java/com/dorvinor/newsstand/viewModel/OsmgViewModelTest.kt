/*
 * Checks OsmgViewModel under Robolectric against the server from StandIn.start(). The news stand
 * is fetched and split into a hero and per-publication sections. Back issues and downloaded
 * editions are listed, the latest issue is requested, and login succeeds or fails by password.
 * Each test gets its own view model from a fresh ViewModelStore. The back-issue test calls
 * getNewsStand first, so the listing runs over a stored news stand.
 */
package com.dorvinor.newsstand.viewModel

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.digital.otago.StandIn
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.NewsStandResponse
import com.dorvinor.newsstand.db.OsmgLoginBody
import com.dorvinor.newsstand.db.OsmgLoginErrorResponse
import com.dorvinor.newsstand.db.OsmgLoginResponse
import com.dorvinor.newsstand.network.Resource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Osmg flavour's view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OsmgViewModelTest {
    private lateinit var app: Application
    private lateinit var viewModel: OsmgViewModel

    @Before
    fun setUp() {
        app = flavourTestApp()
        viewModel = ViewModelProvider(ViewModelStore(), BaseViewModelFactory(app))[OsmgViewModel::class.java]
    }

    @Test
    fun newsStandIsFetchedAndStored() {
        runBlocking { viewModel.getNewsStand() }.awaitOnMain()
        // Waits until the status leaves LOADING before asserting.
        val result = viewModel.newsStandEditions.awaitValue { it.status != Resource.Status.LOADING }
        assertEquals(Resource.Status.SUCCESS, result.status)
        val (hero, sections) = result.data!!
        // This hero pairs an edition with its publication, so both the edition id and the
        // publication code are checked.
        assertEquals(StandIn.start().editionIds(false).first(), hero.edition.id)
        assertEquals("ODT", hero.publication.code)
        assertEquals(listOf("ODT", "WKS"), sections.map { it.publicationDb.code })
        // Sorted because the order of the stored publications is not part of what is checked.
        assertEquals(listOf("ODT", "WKS"), viewModel.publications.awaitValue().map { it.code }.sorted())
    }

    @Test
    fun backIssuesAndDownloadedEditionsAreListed() {
        runBlocking { viewModel.getNewsStand() }.awaitOnMain()
        // getBackIssues can return null, so !! makes a missing result fail at this line.
        val backIssues = runBlocking { viewModel.getBackIssues("ODT") }!!
        assertEquals(2, backIssues.editions.size)

        val id = StandIn.start().editionIds(true).first()
        // Marking this one edition READY with the current time puts it in downloadedEditions,
        // which then holds only that id.
        runBlocking { viewModel.updateEditionDownloadTime(System.currentTimeMillis(), DownloadState.READY, id) }
        assertEquals(listOf(id), viewModel.downloadedEditions.awaitValue { it.isNotEmpty() }.map { it.id })
    }

    @Test
    fun latestIssueIsRequested() = runBlocking {
        val result = viewModel.getInstantEdition()
        assertEquals(Resource.Status.SUCCESS, result.status)
        val publications = (result.data as NewsStandResponse).publishers[0].publications
        // Each of the two publications of the first publisher carries exactly one edition, and the
        // first of these is the first id of editionIds(false).
        assertEquals(listOf(1, 1), publications.map { it.editions.size })
        assertEquals(StandIn.start().editionIds(false).first(), publications[0].editions[0].id)
    }

    @Test
    fun loginWithRightAndWrongPassword() = runBlocking {
        val right = viewModel.loginRequest(OsmgLoginBody("subscriber", "paper-daily"))
        assertEquals(Resource.Status.SUCCESS, right.status)
        // data is loosely typed, so it is cast: OsmgLoginResponse on success.
        assertEquals("100001", (right.data as OsmgLoginResponse).customerID)

        val wrong = viewModel.loginRequest(OsmgLoginBody("subscriber", "wrong"))
        assertEquals(Resource.Status.ERROR, wrong.status)
        // On failure, data still carries the parsed error body, cast to OsmgLoginErrorResponse.
        assertEquals("The username or password is incorrect.", (wrong.data as OsmgLoginErrorResponse).errorDescription)
    }
}
