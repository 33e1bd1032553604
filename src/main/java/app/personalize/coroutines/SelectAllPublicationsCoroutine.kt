package app.personalize.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectAllPublicationsCoroutine(
    private val viewModel: PersonalizeViewModel,
    private val selectAll: Boolean
) {
    /**
     * Passes the selectAll flag straight to updateSelectedPublications.
     */
    suspend fun run() {
        viewModel.updateSelectedPublications(selectAll)
    }

    /** Starts run() in scope; the select-all button calls this from Java. */
    fun launchIn(scope: CoroutineScope) = scope.launch { run() }
}
