// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// package registry serves: only the members that YouTubeActivity calls.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity a YouTubePlayerView lives in. */
public class YouTubeBaseActivity extends Activity {
}
