/*
 * Returns the ViewModelStore of the lazily resolved back stack entry. LibraryViewModel is
 * therefore kept in that navigation entry's store and lives as long as the entry, not the
 * fragment.
 */
package com.veldatra.otago.ui.library;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    public ViewModelStoreProvider(Lazy backStackEntry) {
        super(0);
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        return ((NavBackStackEntry) backStackEntry.getValue()).getViewModelStore();
    }
}
