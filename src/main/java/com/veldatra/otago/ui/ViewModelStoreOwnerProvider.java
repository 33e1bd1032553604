/*
 * When invoked, forces the lazy to get the navigation back-stack entry and returns that entry's
 * default ViewModelProvider factory, so the lookup waits until a view model is first created.
 */
package com.veldatra.otago.ui;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Lazy backStackEntry;

    public ViewModelStoreOwnerProvider(Lazy backStackEntry$delegate) {
        super(0);
        this.backStackEntry = backStackEntry$delegate;
    }

    @Override
    public final Object invoke() {
        return ((NavBackStackEntry) backStackEntry.getValue()).getDefaultViewModelProviderFactory();
    }
}
