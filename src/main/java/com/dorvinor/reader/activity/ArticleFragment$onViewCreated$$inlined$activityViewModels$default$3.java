/*
 * Supplies the hosting activity's default view model factory, so an activity-scoped view model is
 * built the way the activity itself would build it.
 */
package com.dorvinor.reader.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArticleFragment$onViewCreated$$inlined$activityViewModels$default$3 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModels;

    public ArticleFragment$onViewCreated$$inlined$activityViewModels$default$3(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Like the store supplier, this needs the fragment to be attached when it is invoked.
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
