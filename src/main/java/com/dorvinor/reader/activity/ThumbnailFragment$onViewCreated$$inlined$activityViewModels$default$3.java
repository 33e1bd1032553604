/*
 * Supplies the host activity's default ViewModelProvider.Factory. The factory builds the
 * ReaderViewModel only when the activity's store does not hold one yet, so the instance already
 * used by the activity is reused.
 */
package com.dorvinor.reader.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailFragment$onViewCreated$$inlined$activityViewModels$default$3 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModels;

    public ThumbnailFragment$onViewCreated$$inlined$activityViewModels$default$3(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
