/*
 * Holds two untyped arguments and an integer kind, and on click casts the arguments to the types
 * the chosen handler expects and passes them on with the clicked view.
 */
package com.dorvinor.newsstand.view;

import android.view.View;

import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.reader.activity.ClippingFragment;
import com.dorvinor.reader.activity.MenuFragment;
import com.dorvinor.reader.adapter.ClippingAdapter;
import com.dorvinor.reader.adapter.SectionAdapter;
import com.dorvinor.reader.model.ClippingDB;
import com.dorvinor.reader.model.TocDB;
import com.dorvinor.reader.viewModel.ReaderViewModel;


/**
 * Routes a single click to the handler that kind chooses, so one listener class can serve several
 * views.
 */
public final class EditionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it is fixed at construction.
     */
    public final int kind;

    /**
     * Receiver of the call; for kind 4 it must be a ClippingAdapter, and for the default branch a
     * SectionAdapter.
     */
    public final Object first;

    public final Object second;

    /**
     * Arguments arrive as first, kind, second, which is not the field order.
     */
    public EditionClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Dispatches to the click handler selected by kind.
    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 return without doing anything, and 4 goes to the clipping adapter. Every
        // other value, including negatives, falls to the section adapter.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                // A kind that does not match the argument types shows up only here, as a
                // ClassCastException at click time.
                ClippingAdapter.handleItemClick((ClippingAdapter) this.first, (ClippingDB) this.second, view);
                return;
            default:
                SectionAdapter.handleItemClick((SectionAdapter) this.first, (TocDB) this.second, view);
                return;
        }
    }
}
