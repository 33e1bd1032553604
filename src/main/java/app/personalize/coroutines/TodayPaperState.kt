package app.personalize.coroutines

import com.dorvinor.newsstand.db.PublicationDB

/**
 * What PersonalizeActivity shows: nothing yet, the progress bar, or the publications.
 */
sealed class TodayPaperState {
    object Idle : TodayPaperState()
    object Loading : TodayPaperState()
    object Error : TodayPaperState()
    data class Content(val publications: List<PublicationDB>) : TodayPaperState()
}
