/*
 * Returns the activity's default view model creation extras on demand. PersonalizeActivity passes
 * it as the extras producer to ViewModelLazy, next to its own application-based factory.
 */
package com.veldatra.otago.ui.personalize;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
