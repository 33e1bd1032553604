package com.dorvinor.newsstand.viewModel;

import android.app.Application;

import androidx.activity.e_2;
import androidx.lifecycle.b_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import c1.a_2;

public final class BaseViewModelFactory implements q0_2.b_2 {
    private final Application application;

    public BaseViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * cls.isAssignableFrom(X) also holds when cls is a supertype of X, so the first branch that
     * matches wins. Reordering the branches can change which model a shared supertype gets.
     */
    @Override
    public <T extends n0_2> T create(Class<T> cls) {
        b_2 viewModel;
        if (cls.isAssignableFrom(BaseViewModel.class)) {
            viewModel = new BaseViewModel(this.application);
        } else if (cls.isAssignableFrom(OsmgViewModel.class)) {
            viewModel = new OsmgViewModel(this.application);
        } else if (cls.isAssignableFrom(OtagoViewModel.class)) {
            viewModel = new OtagoViewModel(this.application);
        } else if (cls.isAssignableFrom(NineViewModel.class)) {
            viewModel = new NineViewModel(this.application);
        } else {
            // Any class none of these four can satisfy is rejected here.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) viewModel;
    }

    @Override
    public n0_2 create(Class cls, a_2 extras) {
        return e_2.a(this, cls, extras);
    }
}
