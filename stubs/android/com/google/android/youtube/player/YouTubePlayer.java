// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// package registry serves: only the members that YouTubeActivity calls.
package com.google.android.youtube.player;

/** A player handed out on a successful initialisation; this stand-in never hands one out. */
public interface YouTubePlayer {
    void cueVideo(String videoId);

    void play();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
