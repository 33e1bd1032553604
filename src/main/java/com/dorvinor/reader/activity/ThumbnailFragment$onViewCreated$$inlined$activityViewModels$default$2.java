/*
 * Supplies CreationExtras for the activity-scoped ReaderViewModel. A non-null extras producer
 * wins, and otherwise the host activity's default extras are used.
 */
package com.dorvinor.reader.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailFragment$onViewCreated$$inlined$activityViewModels$default$2 extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 $extrasProducer;
    public final Fragment $this_activityViewModels;

    public ThumbnailFragment$onViewCreated$$inlined$activityViewModels$default$2(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras invoke;
        Function0 extrasProducer = this.$extrasProducer;
        // ThumbnailFragment passes a null producer, so for it this always falls through to the
        // activity defaults.
        if (!(extrasProducer != null)) {
            invoke = null;
        } else {
            invoke = (CreationExtras) extrasProducer.invoke();
            // A producer that returns null also falls back to the defaults, so null is never
            // returned.
            if ((invoke != null)) {
                return invoke;
            }
        }
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
