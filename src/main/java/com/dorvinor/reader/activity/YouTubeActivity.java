/*
 * Plays a YouTube video with the YouTube Player API. onCreate stores the required "url" intent
 * extra and then starts player initialization with the API key from string resources. If
 * initialization fails, the same url goes to an ACTION_VIEW intent for another app and this
 * activity finishes. If it succeeds, the video id taken from the url is cued and played.
 */
package com.dorvinor.reader.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.dorvinor.reader.R;
import com.dorvinor.reader.databinding.ActivityYouTubeBinding;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class YouTubeActivity extends YouTubeBaseActivity {
    private ActivityYouTubeBinding binding;
    /**
     * Empty until onCreate copies the intent extra. The player callbacks read it, and they can
     * only be triggered by loadPlayer, which onCreate calls after the copy.
     */
    private String url = "";

    private final void loadPlayer() {
        YouTubePlayer.OnInitializedListener listener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // Hands the stored url to whatever app handles a VIEW intent for it.
                YouTubeActivity.this.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(YouTubeActivity.this.url)));
                // Closes this activity so the external app is left in front.
                YouTubeActivity.this.finish();
            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // Takes the text after the first "=" and otherwise uses the whole url: "v=abc123"
                // gives "abc123", and a bare "abc123" stays as it is.
                String videoId = StringsKt.substringAfter(YouTubeActivity.this.url, "=", YouTubeActivity.this.url);
                if (player != null) {
                    // The video must be set before play is called.
                    player.cueVideo(videoId);
                }
                if (player != null) {
                    player.play();
                }
            }
        };
        ActivityYouTubeBinding activityYouTubeBinding = this.binding;
        YouTubePlayerView videoPlayer = activityYouTubeBinding.videoPlayer;
        // The developer key comes from string resources and is passed with the listener, which
        // receives the success or failure result.
        String developerKey = getString(R.string.youtube_api_key);
        videoPlayer.initialize(developerKey, listener);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityYouTubeBinding inflate = ActivityYouTubeBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        String stringExtra = getIntent().getStringExtra("url");
        // A missing "url" extra throws NullPointerException here, so loadPlayer never runs without
        // a url.
        Objects.requireNonNull(stringExtra);
        this.url = stringExtra;
        loadPlayer();
    }
}
