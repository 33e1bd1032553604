/*
 * Holds two untyped arguments and a kind, and on click casts them to the types the chosen handler
 * expects and forwards them with the clicked view.
 */
package com.dorvinor.newsstand.view;

import android.view.View;

import com.dorvinor.newsstand.db.EditionDB;
import com.dorvinor.reader.activity.ArticleFragment;
import com.dorvinor.reader.activity.ClippingFragment;
import com.dorvinor.reader.adapter.ThumbnailAdapter;
import com.dorvinor.reader.viewModel.ReaderViewModel;

import kotlin.Pair;

/**
 * Routes a single click to the handler that kind chooses.
 */
public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public FragmentClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Dispatches to the click handler selected by kind.
    @Override
    public final void onClick(View view) {
        // Kinds 0 and 2 do nothing and 1 shares an article. Every other value, 3 and above or
        // negative, goes to the thumbnail adapter.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // ArticleFragment.setupView builds this listener with kind 1, passing the view
                // model as first and the fragment itself as second.
                ArticleFragment.shareArticle((ReaderViewModel) this.first, (ArticleFragment) this.second, view);
                return;
            case 2:
                return;
            default:
                // The second argument must be a kotlin Pair. Its contents are read only by
                // ThumbnailAdapter.
                ThumbnailAdapter.handleItemClick((ThumbnailAdapter) this.first, (Pair) this.second, view);
                return;
        }
    }
}
