/*
 * Checks WanViewModel under Robolectric against the server from StandIn.start(). Unlike the other
 * flavour tests, it builds the view model directly and reaches through to its repository and
 * newsRepository. The news stand is read from the repository flow and compared with what the view
 * model posts. Back issues, downloads, deletion, token login and push registration are then
 * checked in turn.
 */
package com.dorvinor.newsstand.viewModel

import android.app.Application
import com.digital.otago.StandIn
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.NotificationRegisterBody
import com.dorvinor.newsstand.db.NotificationRegisterResponse
import com.dorvinor.newsstand.network.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Wan flavour's view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WanViewModelTest {
    private lateinit var app: Application
    private lateinit var viewModel: WanViewModel

    @Before
    fun setUp() {
        app = flavourTestApp()
        viewModel = WanViewModel(app)
    }

    @Test
    fun newsStandIsFetchedStoredAndPosted() {
        // first suspends until the flow emits something other than LOADING, so result is the
        // finished fetch.
        val result = runBlocking { viewModel.repository.getNewsStandFlow().first { it.status != Resource.Status.LOADING } }
        assertEquals(Resource.Status.SUCCESS, result.status)
        // the stand-in has no WAN_ edition, so there is no hero; the one section holds each publication's newest edition
        assertNull(result.data!!.first)
        assertEquals(listOf("ODT", "WKS"), result.data!!.second.single().editions.map { it.publication.code }.sorted())
        // The view model posts a Resource equal to the one the flow emitted.
        assertEquals(result, viewModel.newsStandEditions.awaitValue())
        // getPublicationsCodes is sorted before comparing because its order is not checked.
        assertEquals(listOf("ODT", "WKS"), runBlocking { viewModel.getPublicationsCodes() }.sorted())
    }

    @Test
    fun backIssuesAndDownloadedEditionsAreListed() {
        runBlocking { viewModel.repository.getNewsStandFlow().first { it.status != Resource.Status.LOADING } }
        // Back issues are requested after the flow has stored the news stand; ODT is expected to
        // have two.
        assertEquals(2, runBlocking { viewModel.getBackIssues("ODT") }.editions.size)

        val id = StandIn.start().editionIds(true).first()
        // The download time is set on newsRepository directly, making this edition the only
        // downloaded one.
        runBlocking { viewModel.newsRepository.updateEditionDownloadTime(System.currentTimeMillis(), DownloadState.READY, id) }
        val downloaded = viewModel.downloadedEditions.awaitValue { it.isNotEmpty() }
        assertEquals(listOf(id), downloaded.map { it.id })
        runBlocking { viewModel.deleteEdition(downloaded[0]) }
        // Once the downloaded edition is deleted, no publication is found for its id.
        assertNull(runBlocking { viewModel.getPublicationFromEditionId(id) })
    }

    @Test
    fun loginWithKnownAndUnknownToken() = runBlocking {
        val known = viewModel.loginRequest("token-subscriber")
        assertEquals(Resource.Status.SUCCESS, known.status)
        // On success, data is non-null; sub and entitlements come back for the token, with
        // entitlements as a comma-joined string.
        assertEquals("100001", known.data!!.sub)
        assertEquals("ODT,WKS", known.data!!.entitlements)

        // An unrecognised token gives ERROR.
        assertEquals(Resource.Status.ERROR, viewModel.loginRequest("token-unknown").status)
    }

    @Test
    fun pushRegistrationIsTakenOrRefused() = runBlocking {
        val taken = viewModel.registerForNotification(
            NotificationRegisterBody(deviceToken = "device-1", categories = listOf("news"), publications = listOf("ODT")))
        assertEquals(Resource.Status.SUCCESS, taken.status)
        assertEquals(NotificationRegisterResponse(true), taken.data)
        // Checks that the server recorded the registration, not only that it answered with
        // success.
        assertTrue(StandIn.start().registrations().any { it["deviceToken"] == "device-1" })

        val refused = viewModel.registerForNotification(
            NotificationRegisterBody(deviceToken = "", categories = listOf(), publications = listOf()))
        // An empty device token with empty lists is refused with ERROR.
        assertEquals(Resource.Status.ERROR, refused.status)
    }
}
