/*
 * View model that keeps home-screen state in a mutable state flow starting idle. Reading the lazy
 * value at once creates the flow during construction.
 */
package app.home;

import android.app.Application;

import com.dorvinor.newsstand.viewModel.OtagoViewModel;

import kotlin.LazyKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PublicationsViewModel extends OtagoViewModel {
    public final MutableStateFlow<PublicationsState> homeState = (MutableStateFlow<PublicationsState>) LazyKt.lazy(InitialStateProvider.INSTANCE).getValue();

    public PublicationsViewModel(Application application) {
        super(application);
    }
}
