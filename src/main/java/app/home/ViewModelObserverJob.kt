package app.home

import com.veldatra.otago.ui.home.HomeActivity
import androidx.lifecycle.lifecycleScope
import org.json.JSONArray

/**
 * Declared Nothing because collecting never returns normally.
 */
suspend fun HomeActivity.observeHomeState(): Nothing = getViewModel().homeState.collect { state ->
    when (state) {
        PublicationsState.Idle.INSTANCE -> {

        }

        is PublicationsState.SuccessPublications -> {
            JSONArray()
            throw NullPointerException()
        }

        else -> {

        }
    }
}

/** Observes the home state while the activity is started; HomeActivity calls this from Java. */
fun HomeActivity.launchHomeStateObserver() = lifecycleScope.launchWhenStarted { observeHomeState() }
