/*
 * Drives OtagoViewModel and its repository against the server StandIn starts on the port of the
 * server setting. setUp points the base and push URLs at that setting before starting the server
 * and creating the view model. Most tests first call fetchNewsStand to store the news-stand, then
 * read editions back through the view model's Flows and wait with withTimeout. Ids of free
 * editions come from the running server's editionIds(true). The login and entitlement tests assert
 * on the Resource status and payload that replies are mapped into.
 */
package com.dorvinor.newsstand.db.otago

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.digital.otago.R
import com.digital.otago.StandIn
import com.dorvinor.newsstand.db.DownloadState
import com.dorvinor.newsstand.db.LoginBody
import com.dorvinor.newsstand.db.LoginErrorResponse
import com.dorvinor.newsstand.db.LoginResponse
import com.dorvinor.newsstand.network.BaseDataSource
import com.dorvinor.newsstand.network.RemoteDataSource
import com.dorvinor.newsstand.network.Resource
import com.dorvinor.newsstand.util.DownloadUtil
import com.dorvinor.newsstand.util.DownloadUtilImp
import com.dorvinor.newsstand.viewModel.OtagoViewModel
import com.dorvinor.reader.data.ArticleDatabase
import com.dorvinor.reader.util.Constants
import com.dorvinor.reader.util.FileUtil
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.io.File

/** The Otago view model and repository against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner::class)
class OtagoRepositoryTest {
    private lateinit var app: Application
    private lateinit var viewModel: OtagoViewModel

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Constants.INSTANCE.setBASE_URL(app.getString(R.string.server_url))
        Constants.INSTANCE.setBASE_PUSH_NOTIFICATION_URL(app.getString(R.string.server_url))
        StandIn.start()
        viewModel = OtagoViewModel(app)
    }

    @Test
    fun loginWithRightAndWrongPassword() = runBlocking {
        // The subscriber account exists only in StandIn's test copy of users.json, and 100001 is
        // its customerID there.
        val right = viewModel.loginRequest(LoginBody("subscriber", "paper-daily"))
        assertEquals(Resource.Status.SUCCESS, right.status)
        assertEquals("100001", (right.data as LoginResponse).customerID)

        // An unknown username with a valid password: the error reply's description becomes both
        // the Resource message and the LoginErrorResponse's errorDescription.
        val wrong = viewModel.loginRequest(LoginBody("visitor", "paper-daily"))
        assertEquals(Resource.Status.ERROR, wrong.status)
        assertEquals("The username or password is incorrect.", wrong.message)
        assertEquals(wrong.message, (wrong.data as LoginErrorResponse).errorDescription)
    }

    @Test
    fun aReplyWhoseTextMentionsAnErrorIsStillASuccess() = runBlocking {
        // Built in the test rather than fetched. Its text contains "error" only inside the email
        // address, and getResult for ApiCall.AUTH must still map it to a successful LoginResponse.
        val reply = JsonParser.parseString("""{"success": true, "customerID": "100001", "email": "no.errors@example.com"}""").asJsonObject
        val result = RemoteDataSource().getResult(BaseDataSource.ApiCall.AUTH) { Response.success(reply) }
        assertEquals(Resource.Status.SUCCESS, result.status)
        assertEquals("100001", (result.data as LoginResponse).customerID)
    }

    @Test
    fun autoDownloadFetchesFreeEditionsOnlyWhileItsViewModelLives() = runBlocking {
        // Stores the news-stand first, so that the ODT publication and its editions are in the
        // database for the view model to read.
        viewModel.repository.fetchNewsStand(true, "ODT").first()
        val id = StandIn.start().editionIds(true).first()
        val daily = viewModel.getPublications().single { it.code == "ODT" }
        // A cleared view model leaves an edition that turns up for auto-download alone.
        val cleared = ViewModelStore()
        // This view model lives in its own store so that clear() ends it along with the
        // autoDownload(false) work it started.
        ViewModelProvider(cleared, ViewModelProvider.AndroidViewModelFactory(app))[OtagoViewModel::class.java].autoDownload(false)
        cleared.clear()
        // Flagging ODT for auto-download after the clear is the trigger. The 2 second sleep gives
        // any surviving collector time to act, and the timestamp staying at -1 with no zip or PDF
        // shows that none did.
        viewModel.repository.updatePublication(daily.copy(isAutoDownload = true))
        Thread.sleep(2000)
        assertEquals(-1L, viewModel.getEdition(id).first().downloadTimestamp)
        assertFalse(File(FileUtil().getZipPath(app, id)).exists() || File(FileUtil().getPdf(app, id)).exists())

        val live = ViewModelStore()
        // The same steps on a store that stays alive: this time the edition gets a positive
        // downloadTimestamp within 10 seconds.
        ViewModelProvider(live, ViewModelProvider.AndroidViewModelFactory(app))[OtagoViewModel::class.java].autoDownload(false)
        withTimeout(10_000) { viewModel.getEdition(id).first { it.downloadTimestamp > 0 } }
        assertTrue(File(FileUtil().getPdf(app, id)).isFile)
        live.clear()
        // Cancels through DownloadUtil so the edition's kept listeners and download do not carry
        // over into other tests.
        DownloadUtil(id, object : DownloadUtilImp {}).cancelDownload()
    }

    @Test
    fun newsStandIsStoredAndReadBack() = runBlocking {
        // getOrThrow rethrows the failure held in the first emitted Result, so a failed fetch
        // fails the test with its cause.
        val result = viewModel.repository.fetchNewsStand(true, "ODT").first().getOrThrow()
        assertEquals("ODT", result.selectedEdition.publicationCode)
        assertFalse(result.selectedEdition.isFree)
        assertTrue(result.publicationWithEditionList.isNotEmpty())
        assertEquals(listOf("ODT", "WKS"), viewModel.getPublications().map { it.code }.sorted())
    }

    @Test
    fun freeEditionIsDownloadedAndUnzipped() = runBlocking {
        viewModel.repository.fetchNewsStand(true, "ODT").first()
        val id = StandIn.start().editionIds(true).first()
        // startDownload takes the stored EditionDB, read back by id after the fetch stored it.
        viewModel.repository.startDownload(viewModel.getEdition(id).first())

        // By READY, the PDF and the unpacked page images exist and the zip is gone.
        val ready = withTimeout(10_000) { viewModel.getEdition(id).first { it.state == DownloadState.READY } }
        assertTrue(ready.downloadTimestamp > 0)
        val archive = FileUtil().getArchiveDir(app)
        assertTrue(File(FileUtil().getPdf(app, id)).isFile)
        assertTrue(File("$archive$id/pagepng/s_1.png").isFile)
        assertFalse(File(FileUtil().getZipPath(app, id)).exists())
        // Room runs the query off the main thread and delivers it only while observed. Up to 100
        // rounds of a 50 ms sleep plus a looper idle, about 5 seconds, let the value arrive before
        // the check.
        val articles = ArticleDatabase.getInstance(app, id).articleDao().getArticles()
        articles.observeForever {}
        repeat(100) { if (articles.value == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(articles.value!!.isNotEmpty())
    }

    @Test
    fun entitlementsOfSubscribedAndUnsubscribedUser() = runBlocking {
        viewModel.repository.fetchNewsStand(true, "ODT").first()
        // Customer 100001 has an ODT subscription in the test data, while 100002 has no account
        // there, so its status is false.
        val subscribed = viewModel.validateEntitlements(null, "100001", "ODT").first()
        assertTrue(subscribed.status)
        assertEquals("ODT", subscribed.publicationDb?.code)

        assertFalse(viewModel.validateEntitlements(null, "100002", "ODT").first().status)
    }
}
