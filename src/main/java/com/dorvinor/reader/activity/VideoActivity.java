/*
 * Full-screen activity that plays a Vimeo video in a WebView. onCreate inflates the layout and
 * reads the required "url" intent extra. It then sets a listener on the close icon and loads the
 * player page for that extra. The companion object exposes one OkHttpClient that every instance
 * shares, through getClient.
 */
package com.dorvinor.reader.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.login.RouterClickListener;

import com.dorvinor.reader.databinding.ActivityVideoBinding;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.OkHttpClient;

public final class VideoActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    private static final String VIMEO_ACCESS_TOKEN = "YOUR_VIMEO_ACCESS_TOKEN";
    /**
     * Created once when the class is loaded and shared by all instances. Other classes reach it
     * through Companion.getClient().
     */
    private static final OkHttpClient client = new OkHttpClient();
    private ActivityVideoBinding binding;

    /**
     * Static entry point that lets an outside listener run onCreate$lambda_0, which calls
     * onBackPressed on the given activity.
     */
    public static void Companion$setOnClickListener(VideoActivity this$0, View view) {
        onCreate$lambda_0(this$0, view);
    }

    private final void makeVideoApiRequest(String str) {
        ActivityVideoBinding activityVideoBinding = this.binding;
        // Enabled before loadUrl so the player page's scripts can run on its first load.
        activityVideoBinding.videoWebview.getSettings().setJavaScriptEnabled(true);
        // The value is appended unchanged to the player path, so it must be a bare video id: 12345
        // loads the player for video 12345.
        String url = "https://player.vimeo.com/video/" + str;
        ActivityVideoBinding activityVideoBinding2 = this.binding;
        // A plain WebViewClient makes page navigation load inside this WebView instead of opening
        // an external browser.
        activityVideoBinding2.videoWebview.setWebViewClient(new WebViewClient());
        ActivityVideoBinding activityVideoBinding3 = this.binding;
        activityVideoBinding3.videoWebview.loadUrl(url);
    }

    private static final void onCreate$lambda_0(VideoActivity this$0, View view) {
        this$0.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityVideoBinding inflate = ActivityVideoBinding.inflate(getLayoutInflater());
        // The binding must be set before makeVideoApiRequest, which reads it.
        this.binding = inflate;
        setContentView(inflate.getRoot());
        String str = getIntent().getStringExtra("url");
        // A missing "url" extra throws NullPointerException here, before the close listener or the
        // page load is set up.
        Objects.requireNonNull(str);
        ActivityVideoBinding activityVideoBinding = this.binding;
        activityVideoBinding.ivClose.setOnClickListener(new RouterClickListener(11, this));
        makeVideoApiRequest(str);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final OkHttpClient getClient() {
            return VideoActivity.client;
        }
    }
}
