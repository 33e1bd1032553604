/*
 * Finds the libraryFragment back stack entry in the navigation controller that hosts the fragment.
 * findNavController throws IllegalStateException if no controller is found, and getBackStackEntry
 * throws IllegalArgumentException if the destination is absent.
 */
package com.veldatra.otago.ui.library;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.digital.otago.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public NavControllerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.libraryFragment);
    }
}
