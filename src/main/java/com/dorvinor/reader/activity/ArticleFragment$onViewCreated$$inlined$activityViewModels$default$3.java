package com.dorvinor.reader.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0_2;

import t8.j_2;

/**
 * Supplies the activity's default factory, so the ViewModel is created the same way as when the
 * activity asks for it.
 */
public final class ArticleFragment$onViewCreated$$inlined$activityViewModels$default$3 extends j_2<q0_2.b_2> implements s8.a_2<q0_2.b_2> {
    public final Fragment $this_activityViewModels;

    public ArticleFragment$onViewCreated$$inlined$activityViewModels$default$3(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final q0_2.b_2 invoke() {
        q0_2.b_2 defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
