/*
 * When invoked, resolves the back-stack entry from the lazy reference through
 * NavHelpers.backStackEntryOf and returns its view-model store, so view models created in that
 * store live as long as the entry.
 */
package com.veldatra.otago.ui;

import ktcore.LazyRef;
import ktcore.SyncLazyRef;

import ktfunctions.NoArgFunction;

import ktruntime.LambdaBase;

import navsupport.NavHelpers;

public final class ViewModelStoreProvider extends LambdaBase implements NoArgFunction {
    public final LazyRef backStackEntry$delegate;

    public ViewModelStoreProvider(SyncLazyRef backStackEntry$delegate) {
        super(0);
        this.backStackEntry$delegate = backStackEntry$delegate;
    }

    @Override
    public final Object invoke() {
        return NavHelpers.backStackEntryOf(backStackEntry$delegate).getViewModelStore();
    }
}
