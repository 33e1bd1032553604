/*
 * Flow collector that logs an edition-download analytics event for each publication emitted,
 * tagged with the view model's selected edition.
 */
package app.edition

import app.core.EditionAnalytics
import com.dorvinor.newsstand.db.PublicationDB
import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsEmitter(private val viewModel: TodayPaperViewModel) :
    FlowCollector<PublicationDB> {
    override suspend fun emit(publication: PublicationDB) {
        EditionAnalytics.logEditionDownload(
            viewModel.selectedEdition?.id ?: "",
            viewModel.selectedEdition?.name ?: "",
            publication.code,
            publication.name
        )
    }
}
