/*
 * Routes a click on a clipping view to ClippingFragment: action 0 calls the save handler, and
 * every other action calls the share handler. Both handlers get the fragment, the ReaderViewModel
 * and the clicked view that were captured at construction.
 */
package com.dorvinor.reader.activity;

import android.view.View;

import com.dorvinor.reader.viewModel.ReaderViewModel;

public final class ClippingClickListener implements View.OnClickListener {
    public final int action;
    public final ClippingFragment fragment;
    public final ReaderViewModel viewModel;

    public ClippingClickListener(ClippingFragment clippingFragment, ReaderViewModel readerViewModel, int action) {
        this.action = action;
        this.fragment = clippingFragment;
        this.viewModel = readerViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ClippingFragment.onSaveClick(this.fragment, this.viewModel, view);
                return;
            // Any nonzero action falls through to share, not only 1.
            default:
                ClippingFragment.onShareClick(this.fragment, this.viewModel, view);
                return;
        }
    }
}
