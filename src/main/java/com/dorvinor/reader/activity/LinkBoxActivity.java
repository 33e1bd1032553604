/*
 * Shows the web page whose URL arrives in the launching intent under EXTRA_URL, in a WebView with
 * close and refresh buttons and a progress bar that is visible while a page loads. Back steps
 * through the WebView history before leaving the activity. The public static methods are entry
 * points that listener classes call with the activity. Without a URL, nothing is loaded and no
 * button is wired.
 */
package com.dorvinor.reader.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvinor.reader.databinding.ActivityLinkboxBinding;

import app.edition.ui.NavigationClickListener;
import app.settings.login.ActionClickListener;

public final class LinkBoxActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    /**
     * Intent extra key that launchers must use for the page address.
     */
    public static final String EXTRA_URL = "extra_url";
    private ActivityLinkboxBinding binding;
    private WebSettings webSettings;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Delegates to the handler that finishes the activity.
     */
    public static void onCloseClick(LinkBoxActivity linkBoxActivity, View view) {
        onCreate$lambda_2$lambda_0(linkBoxActivity, view);
    }

    /**
     * Delegates to the handler that reloads the current page.
     */
    public static void onRefreshClick(LinkBoxActivity linkBoxActivity, View view) {
        onCreate$lambda_2$lambda_1(linkBoxActivity, view);
    }

    private static final void onCreate$lambda_2$lambda_0(LinkBoxActivity linkBoxActivity, View view) {
        linkBoxActivity.finish();
    }

    private static final void onCreate$lambda_2$lambda_1(LinkBoxActivity linkBoxActivity, View view) {
        ActivityLinkboxBinding activityLinkboxBinding = linkBoxActivity.binding;
        // binding is set in onCreate, so this may only run after onCreate.
        activityLinkboxBinding.webView.reload();
    }

    @Override
    public void onBackPressed() {
        ActivityLinkboxBinding activityLinkboxBinding = this.binding;
        // Leaves the activity only when the WebView has no earlier page to return to.
        if (activityLinkboxBinding.webView.canGoBack()) {
            this.binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityLinkboxBinding inflate = ActivityLinkboxBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        String stringExtra = getIntent().getStringExtra(EXTRA_URL);
        // A missing extra skips everything below. The empty layout still shows, no button gets a
        // listener, and back closes the activity.
        if (stringExtra != null) {
            this.binding.webView.loadUrl(stringExtra);
            this.binding.btnClose.setOnClickListener(new ActionClickListener(10, this));
            this.binding.btnRefresh.setOnClickListener(new NavigationClickListener(9, this));
            // The settings object is kept in a field, and the calls after this one configure that
            // same object.
            WebSettings settings = this.binding.webView.getSettings();
            this.webSettings = settings;
            settings.setJavaScriptEnabled(true);
            this.webSettings.setDomStorageEnabled(true);
            // The default cache mode uses cached pages when they are still valid.
            this.webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            this.webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // Setting any WebViewClient keeps followed links inside this WebView instead of
            // handing them to another app. It also gives the load callbacks that drive the
            // progress bar.
            this.binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String str) {
                    super.onPageFinished(webView, str);
                    // Reads the activity's binding field, which was assigned before this client
                    // was attached.
                    ActivityLinkboxBinding binding = LinkBoxActivity.this.binding;
                    // INVISIBLE hides the bar but keeps its layout space, so the page does not
                    // shift when loading ends.
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                    super.onPageStarted(webView, str, bitmap);
                    ActivityLinkboxBinding binding = LinkBoxActivity.this.binding;
                    // The bar shows again whenever a new page, such as a followed link, starts
                    // loading.
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            });
            // Set even though it is hidden, so the URL is on hand if the view is shown later.
            this.binding.tvUrl.setText(stringExtra);
            // The URL text is filled in but hidden; GONE also removes its space from the layout.
            this.binding.tvUrl.setVisibility(View.GONE);
        }
    }
}
