// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// package registry serves: only the members that YouTubeActivity calls.
package com.google.android.youtube.player;

/** Why a player could not be initialised. */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
