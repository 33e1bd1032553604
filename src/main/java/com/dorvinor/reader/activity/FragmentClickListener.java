package com.dorvinor.reader.activity;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;

/**
 * One listener class for two close buttons. Action 0 closes the menu, and any other value closes
 * the thumbnail view.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Lazy viewModelDelegate;

    public FragmentClickListener(ViewModelLazy viewModelLazy, int action) {
        this.action = action;
        this.viewModelDelegate = viewModelLazy;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MenuFragment.closeMenu(this.viewModelDelegate, view);
                return;
            default:
                ThumbnailFragment.onCloseClicked(this.viewModelDelegate, view);
                return;
        }
    }
}
