/*
 * On each call, returns the view model store of the activity hosting the given fragment. A view
 * model kept there lives as long as the activity and can be shared with its other fragments.
 */
package com.dorvinor.reader.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArticleFragment$onViewCreated$$inlined$activityViewModels$default$1 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_activityViewModels;

    public ArticleFragment$onViewCreated$$inlined$activityViewModels$default$1(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while it is.
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
