/*
 * Unlike the other bindings, the lookups happen in the private constructor, through a generic
 * helper that throws with the missing id's resource name. inflate inflates unattached, adds the
 * view to the parent only when asked, then builds the binding, so any failure happens after
 * attaching.
 */
package com.digital.otago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.digital.otago.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for fragment_settings.
 */
public final class FragmentSettingsBinding {
    public final ScrollView root;
    public final TextView usernameText;
    public final Button logoutButton;
    public final SwitchMaterial cellularSwitch;
    public final SwitchMaterial pushSwitch;
    public final TextView autoDownload;
    public final TextView autoDelete;
    public final TextView personalize;
    public final TextView clearPreferences;

    /**
     * The root is cast before any lookup, so a wrong root type fails with ClassCastException
     * first. The lookups then run in field order, and the first missing view is the one reported.
     */
    private FragmentSettingsBinding(View root) {
        this.root = (ScrollView) root;
        this.usernameText = find(root, R.id.tv_username);
        this.logoutButton = find(root, R.id.btn_logout);
        this.cellularSwitch = find(root, R.id.switch_cellular_download);
        this.pushSwitch = find(root, R.id.switch_push_notification);
        this.autoDownload = find(root, R.id.tv_auto_download);
        this.autoDelete = find(root, R.id.tv_auto_delete_settings);
        this.personalize = find(root, R.id.tv_personalize);
        this.clearPreferences = find(root, R.id.tv_clear_preferences);
    }

    /**
     * T is inferred from the field being assigned. Generic types are erased, so a view of the
     * wrong class fails with ClassCastException at the assignment in the constructor, not inside
     * find.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentSettingsBinding(view);
    }
}
