/*
 * LiveData observer that forwards each change to PageFragment. Action 0 treats the value as a
 * Triple zoom event, and any other action treats it as a List of page URLs.
 */
package com.dorvinor.reader.activity;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Triple;

public final class PageFragmentObserver implements Observer {
    public final int action;
    public final PageFragment fragment;

    public PageFragmentObserver(PageFragment pageFragment, int action) {
        this.action = action;
        this.fragment = pageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                // If the observed value type doesn't match the action, the cast throws
                // ClassCastException.
                PageFragment.applyZoomEvent(this.fragment, (Triple) obj);
                return;
            default:
                PageFragment.applyPageUrls(this.fragment, (List) obj);
                return ;
        }
    }
}
