/*
 * Binds the eleven required views of fragment_clipping, among them a CropImageView and a
 * RecyclerView, to public final fields. inflate builds the layout detached and passes its root to
 * bind. bind looks the views up in a fixed order inside a labelled block. It either constructs the
 * binding or throws with the resource name of the first view it could not find.
 */
package com.dorvinor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvinor.reader.R;
import com.dorvinor.reader.view.CropImageView;

/**
 * View binding for fragment_clipping.
 */
public final class FragmentClippingBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as View.
     */
    private final ConstraintLayout rootView;
    public final Button btnClose;
    public final Button btnDelete;
    public final Button btnNewClip;
    public final Button btnSave;
    public final Button btnSelect;
    public final Button btnShare;
    public final CropImageView cropView;
    public final LinearLayout llClipList;
    public final LinearLayout llClipOption;
    public final RecyclerView rvClipping;
    public final TextView tvClipping;

    private FragmentClippingBinding(ConstraintLayout rootView, Button btnClose, Button btnDelete, Button btnNewClip, Button btnSave, Button btnSelect, Button btnShare, CropImageView cropView, LinearLayout llClipList, LinearLayout llClipOption, RecyclerView rvClipping, TextView tvClipping) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDelete = btnDelete;
        this.btnNewClip = btnNewClip;
        this.btnSave = btnSave;
        this.btnSelect = btnSelect;
        this.btnShare = btnShare;
        this.cropView = cropView;
        this.llClipList = llClipList;
        this.llClipOption = llClipOption;
        this.rvClipping = rvClipping;
        this.tvClipping = tvClipping;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since the true branch calls addView on
     * it. Inflating detached first means bind receives the layout's own root rather than parent.
     */
    public static FragmentClippingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_clipping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentClippingBinding bind(View rootView) {
        // Tracks the ID being looked up. It is the only value that survives the break, so it alone
        // tells which view was missing.
        int id;
        // A break from any null check skips the return and falls through to the throw below.
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) break missingId;
            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) break missingId;
            id = R.id.btn_new_clip;
            Button btnNewClip = ViewBindings.findChildViewById(rootView, id);
            if (btnNewClip == null) break missingId;
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) break missingId;
            id = R.id.btn_select;
            Button btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) break missingId;
            id = R.id.btn_share;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) break missingId;
            id = R.id.crop_view;
            // The lookup is generic. A view with this ID but of another class therefore fails with
            // ClassCastException, not with the missing-view error.
            CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
            if (cropView == null) break missingId;
            id = R.id.ll_clip_list;
            LinearLayout llClipList = ViewBindings.findChildViewById(rootView, id);
            if (llClipList == null) break missingId;
            id = R.id.ll_clip_option;
            LinearLayout llClipOption = ViewBindings.findChildViewById(rootView, id);
            if (llClipOption == null) break missingId;
            id = R.id.rv_clipping;
            RecyclerView rvClipping = ViewBindings.findChildViewById(rootView, id);
            if (rvClipping == null) break missingId;
            id = R.id.tv_clipping;
            TextView tvClipping = ViewBindings.findChildViewById(rootView, id);
            if (tvClipping == null) break missingId;
            // The root itself is cast to ConstraintLayout here, so fragment_clipping must have one
            // as its top view.
            return new FragmentClippingBinding((ConstraintLayout) rootView, btnClose, btnDelete, btnNewClip, btnSave, btnSelect, btnShare, cropView, llClipList, llClipOption, rvClipping, tvClipping);
        }
        // getResourceName turns the int into the full resource name, so the message shows which
        // view is missing rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
