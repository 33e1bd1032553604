/*
 * Keeps the lazily resolved ReaderViewModel and passes it with the clicked view to
 * ThumbnailFragment.onCloseClicked, which resolves the model only when the click happens.
 */
package com.dorvinor.reader.activity;

import android.view.View;

import kotlin.Lazy;

/**
 * Close-button listener; every action closes the thumbnail view.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Lazy viewModelDelegate;

    public FragmentClickListener(Lazy viewModelLazy, int action) {
        this.action = action;
        this.viewModelDelegate = viewModelLazy;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch has only a default branch, so the stored action never changes what a click
        // does.
        switch (this.action) {
            default:
                ThumbnailFragment.onCloseClicked(this.viewModelDelegate, view);
                return;
        }
    }
}
