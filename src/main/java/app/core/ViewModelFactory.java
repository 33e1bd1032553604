package app.core;

import android.app.Application;

import androidx.activity.e_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import app.personalize.coroutines.PersonalizeViewModel;

import c1.a_2;

import t8.i_2;

public final class ViewModelFactory implements q0_2.b_2 {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final n0_2 create(Class cls, a_2 extras) {
        return e_2.a(this, cls, extras);
    }

    @Override
    public final <T extends n0_2> T create(Class<T> cls) {
        i_2.f("modelClass", cls);
        // Any class that PersonalizeViewModel can be assigned to, including its supertypes, gets a
        // PersonalizeViewModel; every other class throws.
        if (cls.isAssignableFrom(PersonalizeViewModel.class)) {
            return (T) new PersonalizeViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
