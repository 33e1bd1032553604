/*
 * Forwards the delete count fixed at construction to the view model's auto-delete call when
 * invoked.
 */
package app.edition

class AutoDeleteSelectedEditions(
    private val viewModel: TodayPaperViewModel,
    private val deleteCount: Int
) {
    suspend operator fun invoke() {
        viewModel.autoDeleteEditions(deleteCount)
    }
}
