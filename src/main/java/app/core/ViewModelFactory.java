/*
 * Supplies PersonalizeViewModel instances to ViewModelProvider and passes the stored Application
 * into each one; both create overloads end in the same class check.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.personalize.coroutines.PersonalizeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The check passes for PersonalizeViewModel or any supertype of it, so even a request for
        // ViewModel itself gets a PersonalizeViewModel; any other class throws.
        if (cls.isAssignableFrom(PersonalizeViewModel.class)) {
            return (T) new PersonalizeViewModel(application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
