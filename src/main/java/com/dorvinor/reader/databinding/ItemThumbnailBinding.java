/*
 * Binds the thumbnail item layout to typed fields. inflate builds the layout from
 * R.layout.item_thumbnail and passes the root to bind; bind can also take an existing root and
 * looks up the card and image children by ID. The binding holds the root and those two children.
 * The root serves both as the result of getRoot and as the itemThumbnail field.
 */
package com.dorvinor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvinor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ItemThumbnailBinding {
    private final ConstraintLayout rootView;

    public final CardView cardThumbnail;

    public final ConstraintLayout itemThumbnail;

    public final ImageView ivThumbnail;

    private ItemThumbnailBinding(final ConstraintLayout rootView, final CardView cardThumbnail, final ConstraintLayout itemThumbnail, final ImageView ivThumbnail) {
        this.rootView = rootView;
        this.cardThumbnail = cardThumbnail;
        this.itemThumbnail = itemThumbnail;
        this.ivThumbnail = ivThumbnail;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static ItemThumbnailBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemThumbnailBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // The inflater never attaches the view itself, so the root gets the parent's layout params
        // but is added only when asked, by addView below. A true flag with a null parent fails at
        // addView; the one-argument inflate passes no parent, so the root gets no parent layout
        // params.
        final View root = inflater.inflate(R.layout.item_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemThumbnailBinding bind(final View rootView) {
        int id;
        // id keeps the last ID tried, so when a lookup returns null the exception below names the
        // first missing child. Reaching the end of this block means one of the children was
        // missing.
        missingId: {
            id = R.id.card_thumbnail;
            final CardView cardThumbnail = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail != null) {
                // The root is cast rather than looked up, so a root that is not a ConstraintLayout
                // throws ClassCastException instead of the missing-ID error.
                final ConstraintLayout itemThumbnail = (ConstraintLayout) rootView;
                id = R.id.iv_thumbnail;
                final ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivThumbnail != null) {
                    return new ItemThumbnailBinding((ConstraintLayout) rootView, cardThumbnail, itemThumbnail, ivThumbnail);
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
