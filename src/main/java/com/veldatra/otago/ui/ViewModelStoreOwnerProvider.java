package com.veldatra.otago.ui;

import ktcore.LazyRef;
import ktcore.SyncLazyRef;

import ktfunctions.NoArgFunction;

import ktruntime.LambdaBase;

import navsupport.NavHelpers;

/**
 * Returns the back stack entry's default view model factory, which is used to build
 * SharedViewModel.
 */
public final class ViewModelStoreOwnerProvider extends LambdaBase implements NoArgFunction {
    public final LazyRef backStackEntry;

    public ViewModelStoreOwnerProvider(SyncLazyRef backStackEntry$delegate) {
        super(0);
        this.backStackEntry = backStackEntry$delegate;
    }

    @Override
    public final Object invoke() {
        return NavHelpers.backStackEntryOf(backStackEntry).defaultFactory.getValue();
    }
}
