package com.dorvinor.reader.activity;

import androidx.fragment.app.Fragment;

import t8.j_2;

/**
 * Supplies creation extras. A missing producer, or one that returns null, falls back to the
 * activity's defaults; ArticleFragment passes null, so here it always uses the activity's
 * defaults.
 */
public final class ArticleFragment$onViewCreated$$inlined$activityViewModels$default$2 extends j_2<c1.a_2> implements s8.a_2<c1.a_2> {
    public final s8.a_2 $extrasProducer;
    public final Fragment $this_activityViewModels;

    public ArticleFragment$onViewCreated$$inlined$activityViewModels$default$2(s8.a_2 extrasProducer, Fragment fragment) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final c1.a_2 invoke() {
        c1.a_2 extras;
        s8.a_2 producer = this.$extrasProducer;
        return (producer == null || (extras = (c1.a_2) producer.invoke()) == null) ? this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras() : extras;
    }
}
