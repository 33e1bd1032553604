/*
 * Resolves the shared Lazy back stack entry and returns that entry's default view model creation
 * extras. LibraryFragment passes it to createViewModelLazy, so the extras come from the navigation
 * entry rather than the fragment.
 */
package com.veldatra.otago.ui.library;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    public CreationExtrasProvider(Lazy backStackEntry) {
        super(0);
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        return ((NavBackStackEntry) backStackEntry.getValue()).getDefaultViewModelCreationExtras();
    }
}
