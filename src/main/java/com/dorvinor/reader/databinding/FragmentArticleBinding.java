/*
 * Holds direct references to the views of the fragment_article layout, so callers need not look
 * each one up. inflate builds the layout and hands it to bind. bind finds each required view under
 * the root and fails with the missing view's resource name if any is absent. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.dorvinor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvinor.reader.R;

/**
 * View binding for fragment_article.
 */
public final class FragmentArticleBinding {
    /**
     * Returned by getRoot. It is the layout's top view, cast to ConstraintLayout in bind.
     */
    private final ConstraintLayout rootView;
    public final Button btnClose;
    public final Button btnDecreaseFont;
    public final Button btnIncreaseFont;
    public final Button btnShareArticle;
    public final TextView tvByline;
    public final TextView tvContent;
    public final TextView tvHeadline1;
    public final TextView tvHeadline2;

    private FragmentArticleBinding(ConstraintLayout rootView, Button btnClose, Button btnDecreaseFont, Button btnIncreaseFont, Button btnShareArticle, TextView tvByline, TextView tvContent, TextView tvHeadline1, TextView tvHeadline2) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnDecreaseFont = btnDecreaseFont;
        this.btnIncreaseFont = btnIncreaseFont;
        this.btnShareArticle = btnShareArticle;
        this.tvByline = tvByline;
        this.tvContent = tvContent;
        this.tvHeadline1 = tvHeadline1;
        this.tvHeadline2 = tvHeadline2;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates detached, then adds the view itself when attachToParent is true, so parent
     * must be non-null in that case. The view then sits as the parent's last child.
     */
    public static FragmentArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentArticleBinding bind(View rootView) {
        // Set before each lookup. When a lookup comes back null, the break leaves it holding the
        // ID of that first missing view for the error message.
        int id;
        missingId: {
            id = R.id.btn_close;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) break missingId;
            id = R.id.btn_decrease_font;
            Button btnDecreaseFont = ViewBindings.findChildViewById(rootView, id);
            if (btnDecreaseFont == null) break missingId;
            id = R.id.btn_increase_font;
            Button btnIncreaseFont = ViewBindings.findChildViewById(rootView, id);
            if (btnIncreaseFont == null) break missingId;
            id = R.id.btn_share_article;
            Button btnShareArticle = ViewBindings.findChildViewById(rootView, id);
            if (btnShareArticle == null) break missingId;
            id = R.id.tv_byline;
            TextView tvByline = ViewBindings.findChildViewById(rootView, id);
            if (tvByline == null) break missingId;
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) break missingId;
            id = R.id.tv_headline1;
            TextView tvHeadline1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline1 == null) break missingId;
            id = R.id.tv_headline2;
            TextView tvHeadline2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline2 == null) break missingId;
            // Reached only when all eight views exist. A root that is not a ConstraintLayout fails
            // here with a ClassCastException.
            return new FragmentArticleBinding((ConstraintLayout) rootView, btnClose, btnDecreaseFont, btnIncreaseFont, btnShareArticle, tvByline, tvContent, tvHeadline1, tvHeadline2);
        }
        // For example, if tv_byline is absent the message names that ID, even when later views
        // such as tv_content are also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
