package app.personalize.coroutines

import com.dorvinor.newsstand.db.PublicationDB
import kotlinx.coroutines.flow.FlowCollector

class PublicationsLoadCoroutine(
    private val viewModel: PersonalizeViewModel
) {
    suspend fun run() {
        // Loading is emitted first so the progress bar stays up through getNewsStand and the
        // fetch.
        viewModel.mutableState.emit(TodayPaperState.Loading)
        viewModel.getNewsStand()

        viewModel.fetchPublications()
            .collect(PublicationsCollector(viewModel))
    }

    private class PublicationsCollector(
        private val viewModel: PersonalizeViewModel
    ) : FlowCollector<List<PublicationDB>> {
        /**
         * Every emitted list, including an empty one, becomes a Content state.
         */
        override suspend fun emit(value: List<PublicationDB>) {
            viewModel.mutableState.emit(TodayPaperState.Content(value))
        }
    }
}
