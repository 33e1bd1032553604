/*
 * Renders each TodayPaperState from the activity's view model onto its views: the progress bar
 * shows only for Loading, and a Content state replaces the adapter's items and animates the change
 * through DiffUtil. Collection runs under launchWhenStarted, so it is suspended while the activity
 * is stopped.
 */
package app.personalize.coroutines

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import app.edition.ui.PublicationDiffCallback
import com.veldatra.otago.ui.personalize.PersonalizeActivity
import kotlinx.coroutines.flow.FlowCollector

class ViewModelObserverCoroutine(
    private val activity: PersonalizeActivity
) {
    suspend fun run() {
        activity.getViewModel().state
            .collect(ViewStateCollector(activity))
    }

    /** Runs run() while the activity is started; PersonalizeActivity calls this from Java. */
    fun launchIn(scope: LifecycleCoroutineScope) = scope.launchWhenStarted { run() }

    private class ViewStateCollector(
        private val activity: PersonalizeActivity
    ) : FlowCollector<TodayPaperState> {
        override suspend fun emit(value: TodayPaperState) {
            activity.binding.run {
                when (value) {
                    TodayPaperState.Idle -> {
                        progressBar.visibility = View.GONE
                    }
                    TodayPaperState.Loading -> {
                        progressBar.visibility = View.VISIBLE
                    }
                    TodayPaperState.Error -> {
                        progressBar.visibility = View.GONE
                    }
                    is TodayPaperState.Content -> {
                        activity.adapter.run {
                            val newItems = value.publications
                            // The diff is computed against the old items before they are replaced;
                            // computing it after clear and addAll would compare the new list with
                            // itself and report no changes.
                            val diffResult = DiffUtil.calculateDiff(
                                PublicationDiffCallback(items, newItems)
                            )

                            items.clear()
                            items.addAll(newItems)

                            // Dispatch happens after the list swap so the adapter binds the new
                            // items when told about the changes.
                            diffResult.dispatchUpdatesTo(activity.adapter)
                        }

                        progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }
}
