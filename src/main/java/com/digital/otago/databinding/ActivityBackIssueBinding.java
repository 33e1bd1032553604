/*
 * Inflates activity_back_issue with no parent and looks up the title, the back text and the grid,
 * in that order. The root must be a LinearLayout. There is no separate bind method, so this
 * binding is only ever built from a fresh inflation.
 */
package com.digital.otago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.digital.otago.R;

/**
 * Binding for activity_back_issue: the title, the back text and the grid of editions.
 */
public final class ActivityBackIssueBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView tvBackIssuesBack;
    public final RecyclerView rv;

    private ActivityBackIssueBinding(LinearLayout root, TextView title, TextView tvBackIssuesBack, RecyclerView rv) {
        this.root = root;
        this.title = title;
        this.tvBackIssuesBack = tvBackIssuesBack;
        this.rv = rv;
    }

    public static ActivityBackIssueBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams at
        // inflation.
        View view = inflater.inflate(R.layout.activity_back_issue, null, false);
        // id is reassigned before each lookup, so the exception message names the first view that
        // is missing.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.tv_back_issues_back;
            TextView back = ViewBindings.findChildViewById(view, id);
            if (back != null) {
                id = R.id.rv;
                RecyclerView rv = ViewBindings.findChildViewById(view, id);
                if (rv != null) {
                    return new ActivityBackIssueBinding((LinearLayout) view, title, back, rv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
