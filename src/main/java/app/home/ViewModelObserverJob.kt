package app.home

import com.veldatra.otago.ui.home.HomeActivity
import org.json.JSONArray

/**
 * Declared Nothing because collecting never returns normally.
 */
suspend fun HomeActivity.observeHomeState(): Nothing = viewModel.homeState.collect { state ->
    when (state) {
        HomeState.Idle -> {

        }

        is HomeState.Success -> {
            JSONArray()
            throw NullPointerException()
        }

        else -> {

        }
    }
}
