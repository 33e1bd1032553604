package com.digital.otago.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_auto_delete, built by AutoDeleteFragment from its own lookups.
 */
public final class AutoDeleteBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public AutoDeleteBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
