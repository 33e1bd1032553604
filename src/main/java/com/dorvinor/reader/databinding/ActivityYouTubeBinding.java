/*
 * Binds the single YouTubePlayerView of the activity_you_tube layout. inflate builds the layout
 * and passes its root to bind, which throws when the player view is absent. The root
 * ConstraintLayout is exposed through getRoot and getRootLayout.
 */
package com.dorvinor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.youtube.player.YouTubePlayerView;
import com.dorvinor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityYouTubeBinding {
    private final ConstraintLayout rootView;
    public final YouTubePlayerView videoPlayer;

    private ActivityYouTubeBinding(ConstraintLayout constraintLayout, YouTubePlayerView youTubePlayerView) {
        this.rootView = constraintLayout;
        this.videoPlayer = youTubePlayerView;
    }

    /**
     * The player view is the only required child. Its absence ends in a NullPointerException
     * naming R.id.video_player.
     */
    public static ActivityYouTubeBinding bind(View view) {
        int id = R.id.video_player;
        YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(view, id);
        if (youTubePlayerView != null) {
            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityYouTubeBinding((ConstraintLayout) view, youTubePlayerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityYouTubeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityYouTubeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, viewGroup must be non-null so
        // the view can be added afterwards.
        View inflate = layoutInflater.inflate(R.layout.activity_you_tube, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same object as getRootLayout.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
