/*
 * Returns the activity's default view model factory each time it is invoked. HomeActivity hands it
 * to ViewModelLazy as the factory producer, next to the store and extras producers in this
 * package.
 */
package com.veldatra.otago.ui.home;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
