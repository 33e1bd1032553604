/*
 * Returns the activity's ViewModelStore when invoked. ViewModelLazy uses it to find or keep the
 * home view model, so the same instance survives configuration changes.
 */
package com.veldatra.otago.ui.home;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }
}
