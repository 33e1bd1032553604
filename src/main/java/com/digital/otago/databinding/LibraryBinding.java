/*
 * Inflates fragment_library against the given parent but never attaches it, and there is no attach
 * option, so the caller must add the returned root itself. The back icon, back text, trash icon
 * and grid are looked up in that order. The first one missing is named in the exception, and the
 * root must be a LinearLayout.
 */
package com.digital.otago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.digital.otago.R;

/**
 * Binding for fragment_library, shared by LibraryFragment and LibraryActivity: the back icon
 * (navButton) and text (routerButton), the trash icon that toggles delete mode, and the grid.
 */
public final class LibraryBinding {
    public final LinearLayout root;
    public final ImageView navButton;
    public final TextView routerButton;
    public final ImageView trashIcon;
    public final RecyclerView recyclerView;

    private LibraryBinding(LinearLayout root, ImageView navButton, TextView routerButton, ImageView trashIcon, RecyclerView recyclerView) {
        this.root = root;
        this.navButton = navButton;
        this.routerButton = routerButton;
        this.trashIcon = trashIcon;
        this.recyclerView = recyclerView;
    }

    public static LibraryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies LayoutParams for the root. It may be null, in which case the
        // root's layout_ attributes are dropped.
        View view = inflater.inflate(R.layout.fragment_library, parent, false);
        // id holds the id last looked up, so the message names the view that failed.
        int id = R.id.iv_library_back;
        ImageView back = ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.tv_library_back;
            TextView backText = ViewBindings.findChildViewById(view, id);
            if (backText != null) {
                id = R.id.iv_trash;
                ImageView trash = ViewBindings.findChildViewById(view, id);
                if (trash != null) {
                    id = R.id.rv_library;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // LinearLayout.
                        return new LibraryBinding((LinearLayout) view, back, backText, trash, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
