/*
 * Drives the personalize screen's publication load: it emits Loading into the view model's state,
 * calls getNewsStand, then forwards each publication list from fetchPublications as a Content
 * state until that flow completes.
 */
package app.personalize.coroutines

import com.dorvinor.newsstand.db.PublicationDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PublicationsLoadCoroutine(
    private val viewModel: PersonalizeViewModel
) {
    suspend fun run() {
        viewModel.mutableState.emit(TodayPaperState.Loading)
        viewModel.getNewsStand()

        // collect suspends until the flow ends, so run only returns after the last list is
        // emitted.
        viewModel.fetchPublications()
            .collect(PublicationsCollector(viewModel))
    }

    /** Starts run() in scope; PersonalizeActivity calls this from Java. */
    fun launchIn(scope: CoroutineScope) = scope.launch { run() }

    private class PublicationsCollector(
        private val viewModel: PersonalizeViewModel
    ) : FlowCollector<List<PublicationDB>> {
        override suspend fun emit(value: List<PublicationDB>) {
            viewModel.mutableState.emit(TodayPaperState.Content(value))
        }
    }
}
