package com.dorvinor.reader.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.s0_2;

import t8.j_2;

/**
 * Supplies the ViewModel store of the host activity, not of the fragment. This is what makes the
 * ReaderViewModel shared. requireActivity throws if the fragment is detached.
 */
public final class ArticleFragment$onViewCreated$$inlined$activityViewModels$default$1 extends j_2<s0_2> implements s8.a_2<s0_2> {
    public final Fragment $this_activityViewModels;

    public ArticleFragment$onViewCreated$$inlined$activityViewModels$default$1(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final s0_2 invoke() {
        s0_2 viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
