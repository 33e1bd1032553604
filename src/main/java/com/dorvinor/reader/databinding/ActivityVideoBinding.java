/*
 * Binds the close card and the web view of the activity_video layout. inflate builds the layout
 * and calls bind, which needs both children and throws on the first one missing. The root
 * ConstraintLayout is returned through getRoot and getRootLayout.
 */
package com.dorvinor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dorvinor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVideoBinding {
    public final MaterialCardView ivClose;
    private final ConstraintLayout rootView;
    public final WebView videoWebview;

    private ActivityVideoBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, WebView webView) {
        this.rootView = constraintLayout;
        this.ivClose = materialCardView;
        this.videoWebview = webView;
    }

    /**
     * id tracks the current lookup, so a missing video_webview is reported by its own name rather
     * than as iv_close.
     */
    public static ActivityVideoBinding bind(View view) {
        int id = R.id.iv_close;
        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, id);
        if (materialCardView != null) {
            id = R.id.video_webview;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                // The root must be a ConstraintLayout for this cast to succeed.
                return new ActivityVideoBinding((ConstraintLayout) view, materialCardView, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching. A true attachToParent adds the view to viewGroup, which must
        // then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_video, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Same object as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
