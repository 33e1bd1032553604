/*
 * Fetches a user's back issues away from the UI and then shows them on the main thread. It sets
 * the title from the publication name and swaps the adapter's editions, animating the change with
 * a diff.
 */
package app.settings.login

import androidx.recyclerview.widget.DiffUtil
import com.veldatra.otago.ui.BackIssueActivity
import com.dorvinor.newsstand.util.EditionDiffUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackIssuesLoader(private val activity: BackIssueActivity, private val userId: String?) {
    suspend fun load() {
        // userId must be non-null here. A null throws NullPointerException before any UI change;
        // an unknown publication changes nothing.
        val backIssue = activity.viewModel.getBackIssues(userId!!) ?: return
        // Views and the adapter must only be touched on the main thread, so all UI work happens
        // inside this block.
        withContext(Dispatchers.Main) {
            activity.binding.title.text = backIssue.publicationDb.name + "\nBack Issues"
            // The diff compares the adapter's current list with the new list, so it has to run
            // before the clear. If it ran after the clear and add, both sides would hold the new
            // editions and no change would be animated.
            val diffResult = DiffUtil.calculateDiff(EditionDiffUtil(activity.adapter.editions, backIssue.editions))
            activity.adapter.editions.clear()
            activity.adapter.editions.addAll(backIssue.editions)
            diffResult.dispatchUpdatesTo(activity.adapter)
        }
    }
}
