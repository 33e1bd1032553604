/*
 * Creates view models for a ViewModelProvider, passing each one the Application given to this
 * factory; unknown classes are rejected.
 */
package com.dorvinor.newsstand.viewModel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class BaseViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;

    public BaseViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        AndroidViewModel viewModel;
        // isAssignableFrom is true when the requested class is the named class or a supertype of
        // it. A request for ViewModel itself therefore gets a BaseViewModel, because this branch
        // is tested first.
        if (cls.isAssignableFrom(BaseViewModel.class)) {
            viewModel = new BaseViewModel(this.application);
        } else if (cls.isAssignableFrom(OsmgViewModel.class)) {
            viewModel = new OsmgViewModel(this.application);
        } else if (cls.isAssignableFrom(OtagoViewModel.class)) {
            viewModel = new OtagoViewModel(this.application);
        } else if (cls.isAssignableFrom(NineViewModel.class)) {
            viewModel = new NineViewModel(this.application);
        } else {
            // No match means no instance, so asking for a class outside these four fails here
            // rather than later.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Unchecked cast; the branch test above already tied the instance to the requested class.
        return (T) viewModel;
    }
}
