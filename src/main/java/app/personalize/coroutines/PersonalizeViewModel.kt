package app.personalize.coroutines

import android.app.Application
import com.dorvinor.newsstand.viewModel.OtagoViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * PersonalizeActivity's view model: the Otago repository calls plus the screen state that
 * PublicationsLoadCoroutine sets and ViewModelObserverCoroutine renders.
 */
class PersonalizeViewModel(application: Application) : OtagoViewModel(application) {
    val mutableState = MutableStateFlow<TodayPaperState>(TodayPaperState.Idle)
    val state: StateFlow<TodayPaperState> = mutableState
}
