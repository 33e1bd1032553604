/*
 * When invoked, fetches the back-stack entry from the lazy reference through
 * NavHelpers.backStackEntryOf and returns that entry's default view-model creation extras, so the
 * entry is resolved only when the extras are needed.
 */
package com.veldatra.otago.ui;

import ktcore.LazyRef;
import ktcore.SyncLazyRef;

import ktfunctions.NoArgFunction;

import ktruntime.LambdaBase;

import navsupport.NavHelpers;

public final class CreationExtrasProvider extends LambdaBase implements NoArgFunction {
    public final LazyRef backStackEntry$delegate;

    public CreationExtrasProvider(SyncLazyRef backStackEntry$delegate) {
        super(0);
        this.backStackEntry$delegate = backStackEntry$delegate;
    }

    @Override
    public final Object invoke() {
        return NavHelpers.backStackEntryOf(backStackEntry$delegate).getDefaultViewModelCreationExtras();
    }
}
