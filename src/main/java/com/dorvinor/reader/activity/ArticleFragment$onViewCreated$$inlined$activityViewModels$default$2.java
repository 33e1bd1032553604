/*
 * Supplies the creation extras for an activity-scoped view model. It prefers an optional producer
 * and otherwise uses the hosting activity's defaults.
 */
package com.dorvinor.reader.activity;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArticleFragment$onViewCreated$$inlined$activityViewModels$default$2 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 $extrasProducer;
    public final Fragment $this_activityViewModels;

    public ArticleFragment$onViewCreated$$inlined$activityViewModels$default$2(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.$extrasProducer;
        // A null producer, or one that returns null, falls back to the activity's default extras.
        // ArticleFragment passes a null producer, so it always gets the activity defaults.
        return (producer == null || (extras = (CreationExtras) producer.invoke()) == null) ? this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras() : extras;
    }
}
