/*
 * Supplies the host activity's ViewModelStore, so the ReaderViewModel resolved through it is
 * scoped to the activity and shared with its other screens rather than tied to this fragment.
 * requireActivity throws IllegalStateException if the fragment is detached when this runs.
 */
package com.dorvinor.reader.activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailFragment$onViewCreated$$inlined$activityViewModels$default$1 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_activityViewModels;

    public ThumbnailFragment$onViewCreated$$inlined$activityViewModels$default$1(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
