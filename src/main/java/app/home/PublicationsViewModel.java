package app.home;

import android.app.Application;

import com.dorvinor.newsstand.viewModel.OtagoViewModel;

import kotlin.LazyKt;

import state.HomeState;

public final class PublicationsViewModel extends OtagoViewModel {
    /**
     * The lazy value is read at once, so the holder exists, idle, when construction ends.
     */
    public final HomeState homeState = (HomeState) LazyKt.lazy(InitialStateProvider.INSTANCE).getValue();

    public PublicationsViewModel(Application application) {
        super(application);
    }
}
