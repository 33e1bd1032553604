/*
 * Binds the required views of the activity_linkbox layout to typed fields so callers need no
 * repeated lookups. inflate builds the layout and hands its root to bind. bind looks up each child
 * by id in a fixed order and throws at the first one missing. The root is kept as a
 * ConstraintLayout and returned by both getRoot and getRootLayout.
 */
package com.dorvinor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorvinor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLinkboxBinding {
    public final Button btnClose;
    public final Button btnRefresh;
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvUrl;
    public final WebView webView;

    private ActivityLinkboxBinding(ConstraintLayout constraintLayout, Button button, Button button2, ProgressBar progressBar, MaterialToolbar materialToolbar, TextView textView, WebView webView) {
        this.rootView = constraintLayout;
        this.btnClose = button;
        this.btnRefresh = button2;
        this.progressBar = progressBar;
        this.toolbar = materialToolbar;
        this.tvUrl = textView;
        this.webView = webView;
    }

    /**
     * id is updated before each lookup so the exception can name the view that failed. For
     * example, if btn_refresh is absent, id still holds R.id.btn_refresh when the throw is
     * reached.
     */
    public static ActivityLinkboxBinding bind(View view) {
        int id = R.id.btn_close;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.btn_refresh;
            Button button2 = ViewBindings.findChildViewById(view, id);
            if (button2 != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = R.id.toolbar;
                    MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, id);
                    if (materialToolbar != null) {
                        id = R.id.tv_url;
                        TextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.webView;
                            WebView webView = ViewBindings.findChildViewById(view, id);
                            if (webView != null) {
                                // The cast requires the bound view to be a ConstraintLayout. Any
                                // other root type throws ClassCastException.
                                return new ActivityLinkboxBinding((ConstraintLayout) view, button, button2, progressBar, materialToolbar, textView, webView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityLinkboxBinding inflate(LayoutInflater layoutInflater) {
        // With no parent the view is returned unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityLinkboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated without attaching, so the root that bind receives is the
        // inflated view itself. When attachToParent is true, viewGroup must be non-null for the
        // addView call.
        View inflate = layoutInflater.inflate(R.layout.activity_linkbox, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
