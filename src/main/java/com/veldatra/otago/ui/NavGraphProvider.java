package com.veldatra.otago.ui;

import androidx.fragment.app.Fragment;

import com.digital.otago.R;

import ktfunctions.NoArgFunction;

import ktruntime.LambdaBase;

import navsupport.NavHelpers;

/**
 * Resolves this screen's back stack entry, which scopes SharedViewModel to the navigation entry
 * and not to one fragment instance.
 */
public final class NavGraphProvider extends LambdaBase implements NoArgFunction {

    public final Fragment fragment;

    public NavGraphProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return NavHelpers.findNavigationController(fragment).getBackStackEntry(R.id.newsFeedFragment);
    }
}
