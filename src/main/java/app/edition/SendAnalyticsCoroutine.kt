/*
 * Looks up the selected edition's publication by code and logs each one through AnalyticsEmitter.
 */
package app.edition

internal suspend fun TodayPaperViewModel.sendAnalytics() {
    val edition = selectedEdition
    getPublicationFromCode(edition?.publicationCode ?: "")
        .collect(AnalyticsEmitter(this))
}
