/*
 * When invoked, asks the fragment's nav controller for the back-stack entry of the news feed
 * destination. The navigation library throws if that destination is not on the back stack.
 */
package com.veldatra.otago.ui;

import androidx.fragment.app.Fragment;

import com.digital.otago.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavGraphProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public NavGraphProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.newsFeedFragment);
    }
}
