/*
 * Holds six references handed to its public constructor, with no lookups or null checks of its
 * own. The toolbar is held as a ToolbarBinding, so its views are reached through that binding's
 * fields.
 */
package com.digital.otago.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import toolbar.ToolbarBinding;

/**
 * Binding for fragment_message_notification, built by MessageNotificationFragment from its own
 * lookups.
 */
public final class FragmentMessageNotificationBinding {
    public final ConstraintLayout root;
    public final CoordinatorLayout clNotifMessageTitle;
    public final ImageView ivClose;
    /**
     * A nested binding rather than a single view.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvNotifMessage;
    public final TextView tvNotifTitle;

    public FragmentMessageNotificationBinding(ConstraintLayout root, CoordinatorLayout clNotifMessageTitle, ImageView ivClose,
                                              ToolbarBinding toolbar, TextView tvNotifMessage, TextView tvNotifTitle) {
        this.root = root;
        this.clNotifMessageTitle = clNotifMessageTitle;
        this.ivClose = ivClose;
        this.toolbar = toolbar;
        this.tvNotifMessage = tvNotifMessage;
        this.tvNotifTitle = tvNotifTitle;
    }
}
