/*
 * Binds the nine required children of the exo_playback_control_view layout: play, pause, rewind
 * and fast-forward buttons, position and duration texts, a DefaultTimeBar, a Space and a
 * controller view. inflate builds the layout and passes its root to bind. bind checks every child
 * in a fixed order and throws on the first one missing, so a partly bound object is never
 * returned. The root ConstraintLayout is returned by getRoot and getRootLayout.
 */
package com.dorvinor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.dorvinor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ExoPlaybackControlViewBinding {
    public final TextView exoDuration;
    public final ImageButton exoFfwd;
    public final ImageButton exoPause;
    public final ImageButton exoPlay;
    public final TextView exoPosition;
    public final DefaultTimeBar exoProgress;
    public final ImageButton exoRew;
    private final ConstraintLayout rootView;
    public final Space space;
    /**
     * Typed as a plain View, so the layout may use any view class under this id.
     */
    public final View viewController;

    private ExoPlaybackControlViewBinding(ConstraintLayout constraintLayout, TextView textView, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, TextView textView2, DefaultTimeBar defaultTimeBar, ImageButton imageButton4, Space space, View view) {
        this.rootView = constraintLayout;
        this.exoDuration = textView;
        this.exoFfwd = imageButton;
        this.exoPause = imageButton2;
        this.exoPlay = imageButton3;
        this.exoPosition = textView2;
        this.exoProgress = defaultTimeBar;
        this.exoRew = imageButton4;
        this.space = space;
        this.viewController = view;
    }

    /**
     * The lookups run in a fixed order, from exo_duration through exo_ffwd, exo_pause, exo_play,
     * exo_position, exo_progress, exo_rew and space to view_controller. id is rewritten before
     * each one, so the exception names the first missing view. For example, if exo_play and
     * exo_rew are both absent, only exo_play is reported, because the nesting stops there.
     */
    public static ExoPlaybackControlViewBinding bind(View view) {
        int id = R.id.exo_duration;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.exo_ffwd;
            ImageButton imageButton = ViewBindings.findChildViewById(view, id);
            if (imageButton != null) {
                id = R.id.exo_pause;
                ImageButton imageButton2 = ViewBindings.findChildViewById(view, id);
                if (imageButton2 != null) {
                    id = R.id.exo_play;
                    ImageButton imageButton3 = ViewBindings.findChildViewById(view, id);
                    if (imageButton3 != null) {
                        id = R.id.exo_position;
                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.exo_progress;
                            DefaultTimeBar defaultTimeBar = ViewBindings.findChildViewById(view, id);
                            if (defaultTimeBar != null) {
                                id = R.id.exo_rew;
                                ImageButton imageButton4 = ViewBindings.findChildViewById(view, id);
                                if (imageButton4 != null) {
                                    id = R.id.space;
                                    Space space = ViewBindings.findChildViewById(view, id);
                                    if (space != null) {
                                        id = R.id.view_controller;
                                        View viewController = ViewBindings.findChildViewById(view, id);
                                        if (viewController != null) {
                                            // Every one of the nine children, including the Space
                                            // and the controller view, must be present before the
                                            // binding is built. The root must also be a
                                            // ConstraintLayout for the cast.
                                            return new ExoPlaybackControlViewBinding((ConstraintLayout) view, textView, imageButton, imageButton2, imageButton3, textView2, defaultTimeBar, imageButton4, space, viewController);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ExoPlaybackControlViewBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the inflated view is returned detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ExoPlaybackControlViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false, so bind sees the layout root itself. Attaching happens
        // afterwards through addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.exo_playback_control_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Gives back the root from getRootLayout, widened to View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
