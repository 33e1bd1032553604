package app.personalize.coroutines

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
}
