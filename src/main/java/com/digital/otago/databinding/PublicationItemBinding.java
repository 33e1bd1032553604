/*
 * Groups the toggle and label of one auto-download row with their root layout, so the adapter that
 * built it reaches each view through a field.
 */
package com.digital.otago.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for edition_item_auto_download, built by PublicationAdapter from its own lookups.
 */
public final class PublicationItemBinding {
    public final LinearLayout root;
    public final SwitchMaterial toggle;
    public final TextView label;

    /**
     * Stores the views exactly as passed; nothing here looks them up or checks them for null.
     */
    public PublicationItemBinding(LinearLayout root, SwitchMaterial toggle, TextView label) {
        this.root = root;
        this.toggle = toggle;
        this.label = label;
    }
}
