/*
 * Drives the today's-paper screen: it loads the newsstand listing, keeps the selected edition, and
 * decides for that edition whether the reader may open it and whether the current network allows a
 * download. Render states reach the UI through postState, which hands each one to
 * UpdateStateAction in its own coroutine. fetchNewsStand has to complete successfully before
 * fetchSelectedEdition does anything, because the latter returns early while selectedEdition is
 * null. Flags held in the SavedStateHandle survive process recreation, and firstRun forces
 * auto-download on the first newsstand fetch only.
 */
package app.edition

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.NetworkStatus.getConnectionState
import app.core.NetworkStatus.ConnectionType as NetworkState
import app.state.SavedPref
import com.digital.otago.R
import com.dorvinor.newsstand.db.EditionDB
import com.dorvinor.newsstand.db.EntitlementBody
import com.dorvinor.newsstand.db.PublicationWithEditions
import com.dorvinor.newsstand.db.otago.EntitlementResult
import com.dorvinor.newsstand.db.otago.NewsStandResult
import com.dorvinor.newsstand.viewModel.OtagoViewModel
import com.dorvinor.reader.util.SharedPrefUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ─── ViewModel ────────────────────────────────────────────────────────────────

class TodayPaperViewModel(
  private val application: Application,
  savedStateHandle: SavedStateHandle
) : OtagoViewModel(application) {

  /**
   * Created on first access, which happens during init; it holds the login, cellular and retention
   * settings as well as the per-publication entitlement flags.
   */
  val preferences: SharedPreferences by lazy {
    SharedPrefUtil.customPrefs(application, "SMEDIA_PREFERENCE_KEY")
  }

  private val uiState = MutableLiveData<RenderState>(RenderState.IdleState.INSTANCE)
  /**
   * Same object as uiState, so callers holding it can still post values.
   */
  val uiStateLive: MutableLiveData<RenderState> = uiState

  val paperState = MutableLiveData<ViewEvent>(ViewEvent.EmptyState.INSTANCE)
  val paperStateLive: MutableLiveData<ViewEvent> = paperState

  /**
   * Null until the first successful newsstand result sets it; fetchSelectedEdition then reads it.
   */
  var selectedEdition: EditionDB? = null
  var publications: List<PublicationWithEditions>? = null

  /**
   * These three flags are reset to false every time fetchSelectedEdition runs.
   */
  var isNetworkErrorShown by SavedPref(savedStateHandle, "isNetworkErrorShown", false)
  var isLoginShown by SavedPref(savedStateHandle, "isLoginShown", false)
  var isDownloadDone by SavedPref(savedStateHandle, "isDownloadDone", false)
  /**
   * Stored under the key isInitDone; it starts true and is cleared by the first fetchNewsStand
   * call.
   */
  private var firstRun by SavedPref(savedStateHandle, "isInitDone", true)

  init {
    // Zero, the default, skips auto-deletion; any other value is passed on as the number of
    // editions to keep.
    val keepEditions = preferences.getInt("AUTO_DELETE_KEEP_EDITIONS", 0)
    if (keepEditions != 0) {
      viewModelScope.launch { autoDeleteEditions(keepEditions) }
    }

    val isLoggedIn = preferences.getBoolean("USER_LOGIN_KEY", false)
    viewModelScope.launch(block = AutoDownloadAllEditionsAction(this, isLoggedIn, null) as suspend CoroutineScope.() -> Unit)
  }

  // ── Network state helpers ─────────────────────────────────────────────────

  private fun buildErrorMessage(): NetworkStatus {
    // Returns empty texts with true when a download may start; for example CELLULAR with
    // ALLOW_CELLULAR_DOWNLOAD_KEY false yields the cellular title and description with false.
    val (networkState, isNetworkAvailable) = getConnectionState(application)
    val allowCellularDownload: Boolean = preferences.getBoolean("ALLOW_CELLULAR_DOWNLOAD_KEY", false)
    if (!isNetworkAvailable) {
      return NetworkStatus(
        application.getString(R.string.no_internet),
        application.getString(R.string.no_internet_desc),
        false,
      )
    } else {
      return when (networkState) {
        NetworkState.WIFI -> NetworkStatus("", "", true)
        NetworkState.CELLULAR -> {
          if (!allowCellularDownload) {
            return NetworkStatus(
                application.getString(R.string.cellular_download_title),
                application.getString(R.string.cellular_download_desc),
                false,
            )
          } else {
            return NetworkStatus("", "", true)
          }
        }
        // A NONE connection type gives the no-internet message even when the availability flag is
        // true.
        NetworkState.NONE ->
          NetworkStatus(
              application.getString(R.string.no_internet),
              application.getString(R.string.no_internet_desc),
              false,
          )
      }
    }
  }

  // ── State helpers ─────────────────────────────────────────────────────────

  fun postState(state: RenderState) {
    // Each call launches a separate coroutine, so the state is not applied by the time this
    // returns.
    viewModelScope.launch(block = UpdateStateAction(this, state, null) as suspend CoroutineScope.() -> Unit)
  }

  // ── Fetch newsstand ───────────────────────────────────────────────────────

  fun fetchNewsStand(autoDownload: Boolean) {
    // The first fetch after start always triggers the automatic download
    val updatedAutoDownload = if (firstRun) {
      firstRun = false
      true
    } else {
      autoDownload
    }
    // Falls back to ODT while no edition has been selected yet.
    val code = selectedEdition?.publicationCode ?: "ODT"
    viewModelScope.launch {
      // FetchingState is posted before the repository call, so the UI shows progress for the whole
      // request.
      postState(RenderState.FetchingState.INSTANCE)
      val result = repository.fetchNewsStand(updatedAutoDownload, code)
      result.collect(NewsStandCollector(updatedAutoDownload))
    }
  }

  private inner class NewsStandCollector(private val autoDownload: Boolean) :
    FlowCollector<Result<NewsStandResult>> {
    override suspend fun emit(result: Result<NewsStandResult>) {
      // A failed result posts IdleState, so the state does not stay at FetchingState.
      if (result.isFailure) {
        postState(RenderState.IdleState.INSTANCE)
      }
      if (result.isSuccess) {
        // The edition and list are stored so that fetchSelectedEdition can build its states
        // without another fetch; network and entitlement status stay null here.
        val data = result.getOrThrow()
        selectedEdition = data.selectedEdition
        publications = data.publicationWithEditionList
        postState(
          RenderState.LoadedState(
            data.selectedEdition,
            data.publicationWithEditionList,
            null,
            null,
          )
        )
        // Only editions listed in editionsWithUpdatesList are handed to auto-download.
        if (autoDownload) {
          repository.starAutoDownloadSelectedEditions(data.editionsWithUpdatesList)
        }
      }
    }
  }

  /**
   * A tile of the grid became the hero: it is the selected edition from now on, and the loaded
   * state is posted again without network or entitlement status.
   */
  suspend fun heroUpdated(edition: EditionDB) {
    // Although marked suspend, it only launches the action and returns at once.
    viewModelScope.launch(block = SetHeroUpdatedAction(this, edition, null) as suspend CoroutineScope.() -> Unit)
  }

  /** Cellular downloads were just allowed: the selected edition is requested again. */
  fun startDownloads() {
    fetchSelectedEdition()
  }

  // ── Fetch selected edition ────────────────────────────────────────────────

  fun fetchSelectedEdition() {
    viewModelScope.launch {
      isNetworkErrorShown = false
      isLoginShown = false
      isDownloadDone = false
      val edition = selectedEdition ?: return@launch

      // The four outcomes differ in EntitlementStatus: free (true, false), not logged in (false,
      // false), cached or validated entitlement (true, true), refused (false, true).
      if (edition.isFree) {
        postState(
          RenderState.LoadedState(
            edition,
            publications.orEmpty(),
            buildErrorMessage(),
            EntitlementStatus(true, false),
          )
        )
        viewModelScope.launch { sendAnalytics() }
      } else {
        // Login is judged by a non-empty USER_ID, while the entitlement request sends USERNAME.
        val isLoggedIn = preferences.getString("USER_ID", "").orEmpty().isNotEmpty()
        if (!isLoggedIn) {
          postState(
            RenderState.LoadedState(
              edition,
              publications.orEmpty(),
              buildErrorMessage(),
              EntitlementStatus(false, false),
            )
          )
        } else {
          val username = preferences.getString("USERNAME", "").orEmpty()
          // A validated entitlement is cached under the publication code
          val cachedEntitlement = preferences.getBoolean(edition.publicationCode, false)
          if (!cachedEntitlement) {
            val body = EntitlementBody(
              userId = username,
            )
            val result = repository.validateEntitlements(body, selectedEdition?.publicationCode)
            result.collect(EntitlementCollector(edition.publicationCode, edition))
          } else {
            postState(
              RenderState.LoadedState(
                edition,
                publications.orEmpty(),
                buildErrorMessage(),
                EntitlementStatus(true, true),
              )
            )
          }
        }
      }
    }
  }

  private inner class EntitlementCollector(
    private val publicationCode: String,
    private val edition: EditionDB,
  ) : FlowCollector<EntitlementResult> {
    override suspend fun emit(entitlement: EntitlementResult) {
      handleEntitlement(entitlement)
    }

    private suspend fun handleEntitlement(entitlement: EntitlementResult) {
      val hasEntitlement = entitlement.status
      // A refused entitlement is not cached, so the next call asks the server again.
      if (!hasEntitlement) {
        postState(
          RenderState.LoadedState(
            edition,
            publications.orEmpty(),
            buildErrorMessage(),
            EntitlementStatus(false, true),
          )
        )
      } else {
        // Caching true sends later calls for this publication code down the cached branch.
        SharedPrefUtil.set(preferences, publicationCode, true)
        viewModelScope.launch { sendAnalytics() }
        postState(
          RenderState.LoadedState(
            edition,
            publications.orEmpty(),
            buildErrorMessage(),
            EntitlementStatus(true, true),
          )
        )
      }
    }
  }
}
