/*
 * Inflates fragment_auto_download, adds it to the parent only when asked, then requires the
 * rv_auto_download list. The root must be a LinearLayout.
 */
package com.digital.otago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.digital.otago.R;

/**
 * Binding for fragment_auto_download.
 */
public final class FragmentAutoDownloadBinding {
    public final LinearLayout root;
    public final RecyclerView rvAutoDownload;

    private FragmentAutoDownloadBinding(LinearLayout root, RecyclerView rvAutoDownload) {
        this.root = root;
        this.rvAutoDownload = rvAutoDownload;
    }

    public static FragmentAutoDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false.
        View view = inflater.inflate(R.layout.fragment_auto_download, parent, false);
        // The view is added before the lookup, so if the list is missing, the exception is thrown
        // with the view already attached to the parent.
        if (attachToParent) {
            parent.addView(view);
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_auto_download);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.rv_auto_download)));
        }
        return new FragmentAutoDownloadBinding((LinearLayout) view, recyclerView);
    }
}
