/*
 * Gives typed access to the eight required views of fragment_menu, whose top view is a
 * LinearLayout. These include two lists and a search field with its surrounding layout. Instances
 * come only from bind, called directly or through inflate. bind checks the views in field order
 * and throws, naming the first absent ID, instead of returning a partial binding.
 */
package com.dorvinor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvinor.reader.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for fragment_menu.
 */
public final class FragmentMenuBinding {
    /**
     * A LinearLayout here, unlike the ConstraintLayout roots of the article, clipping and
     * thumbnail bindings, matching the cast in bind.
     */
    private final LinearLayout rootView;
    public final Button btnClose;
    public final LinearLayout llClipping;
    public final LinearLayout llThumbnail;
    public final RecyclerView rvSearch;
    public final RecyclerView rvSection;
    public final TextInputEditText tfSearch;
    public final TextInputLayout tflSearch;
    public final TextView tvClippingCount;

    private FragmentMenuBinding(LinearLayout rootView, Button btnClose, LinearLayout llClipping, LinearLayout llThumbnail, RecyclerView rvSearch, RecyclerView rvSection, TextInputEditText tfSearch, TextInputLayout tflSearch, TextView tvClippingCount) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.llClipping = llClipping;
        this.llThumbnail = llThumbnail;
        this.rvSearch = rvSearch;
        this.rvSection = rvSection;
        this.tfSearch = tfSearch;
        this.tflSearch = tflSearch;
        this.tvClippingCount = tvClippingCount;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The view is always inflated detached. With attachToParent true it is then appended to
     * parent, so parent must not be null in that case.
     */
    public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMenuBinding bind(View rootView) {
        // Holds the ID most recently looked up, which is the failing one after a break.
        int id;
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) break missingId;
            id = R.id.ll_clipping;
            LinearLayout llClipping = ViewBindings.findChildViewById(rootView, id);
            if (llClipping == null) break missingId;
            id = R.id.ll_thumbnail;
            LinearLayout llThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (llThumbnail == null) break missingId;
            id = R.id.rv_search;
            RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
            if (rvSearch == null) break missingId;
            id = R.id.rv_section;
            RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
            if (rvSection == null) break missingId;
            id = R.id.tf_search;
            // tf_search and tfl_search are separate required views, the edit text and its
            // TextInputLayout, and each is checked on its own.
            TextInputEditText tfSearch = ViewBindings.findChildViewById(rootView, id);
            if (tfSearch == null) break missingId;
            id = R.id.tfl_search;
            TextInputLayout tflSearch = ViewBindings.findChildViewById(rootView, id);
            if (tflSearch == null) break missingId;
            id = R.id.tv_clipping_count;
            TextView tvClippingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvClippingCount == null) break missingId;
            // Reached only when every lookup succeeded. A root of any class other than
            // LinearLayout throws ClassCastException here.
            return new FragmentMenuBinding((LinearLayout) rootView, btnClose, llClipping, llThumbnail, rvSearch, rvSection, tfSearch, tflSearch, tvClippingCount);
        }
        // For example, with ll_thumbnail absent, lookups stop after ll_clipping and the message
        // names ll_thumbnail.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
