/*
 * Returns the activity's ViewModelStore when invoked, so PersonalizeViewModel is stored per
 * activity and the same instance comes back after a configuration change.
 */
package com.veldatra.otago.ui.personalize;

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
