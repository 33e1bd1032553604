/*
 * A plain holder for four views. Its public constructor does no lookups and no null checks, so
 * each field is exactly what the caller passed.
 */
package com.digital.otago.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for edition_item_auto_delete, built by AutoDeleteAdapter from its own lookups.
 */
public final class AutoDeleteItemBinding {
    public final LinearLayout root;
    public final ImageView selectedIcon;
    public final LinearLayout container;
    public final TextView label;

    public AutoDeleteItemBinding(LinearLayout root, ImageView selectedIcon, LinearLayout container, TextView label) {
        this.root = root;
        this.selectedIcon = selectedIcon;
        this.container = container;
        this.label = label;
    }
}
