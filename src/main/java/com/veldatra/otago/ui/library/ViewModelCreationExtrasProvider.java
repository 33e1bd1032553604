/*
 * Serves as the factory producer that LibraryFragment passes last to createViewModelLazy. Invoking
 * it resolves the shared Lazy back stack entry, so LibraryViewModel is built by that entry's
 * factory, on first access only.
 */
package com.veldatra.otago.ui.library;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    @Override
    public final Object invoke() {
        // The back stack entry's default view model factory.
        return ((NavBackStackEntry) backStackEntry.getValue()).getDefaultViewModelProviderFactory();
    }

    public ViewModelCreationExtrasProvider(Lazy backStackEntry) {
        super(0);
        this.backStackEntry = backStackEntry;
    }
}
