/*
 * Binds the two required views of fragment_thumbnail, a close button and a RecyclerView, under a
 * ConstraintLayout root. inflate inflates detached and hands the root to bind. bind checks
 * btn_close before rv_thumbnail and throws, naming the first absent ID.
 */
package com.dorvinor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvinor.reader.R;

/**
 * View binding for fragment_thumbnail.
 */
public final class FragmentThumbnailBinding {
    private final ConstraintLayout rootView;
    public final Button btnClose;
    public final RecyclerView rvThumbnail;

    private FragmentThumbnailBinding(ConstraintLayout rootView, Button btnClose, RecyclerView rvThumbnail) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.rvThumbnail = rvThumbnail;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null, because the view is added to it after
     * inflation.
     */
    public static FragmentThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentThumbnailBinding bind(View rootView) {
        // Keeps the last ID tried, so the throw below can report which one was missing.
        int id;
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) break missingId;
            id = R.id.rv_thumbnail;
            RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (rvThumbnail == null) break missingId;
            // Casts the root to ConstraintLayout, which getRoot later returns with that type.
            return new FragmentThumbnailBinding((ConstraintLayout) rootView, btnClose, rvThumbnail);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
