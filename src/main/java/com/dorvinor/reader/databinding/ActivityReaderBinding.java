/*
 * Binds the required views of the activity_reader layout, including a ViewPager2 and a fragment
 * container, to typed fields. inflate builds the layout and passes its root to bind. bind finds
 * all six children by id and fails on the first missing one. The root ConstraintLayout is kept
 * privately and returned by getRoot and getRootLayout.
 */
package com.dorvinor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorvinor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityReaderBinding {
    /**
     * Bound as a TextView despite the name, so callers get only the TextView API for the exit
     * control.
     */
    public final TextView btnExit;
    public final ImageButton btnMenu;
    public final FragmentContainerView fragmentContainerView;
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView tvPageRange;
    public final ViewPager2 viewPager;

    private ActivityReaderBinding(ConstraintLayout constraintLayout, TextView textView, ImageButton imageButton, FragmentContainerView fragmentContainerView, MaterialToolbar materialToolbar, TextView textView2, ViewPager2 viewPager) {
        this.rootView = constraintLayout;
        this.btnExit = textView;
        this.btnMenu = imageButton;
        this.fragmentContainerView = fragmentContainerView;
        this.toolbar = materialToolbar;
        this.tvPageRange = textView2;
        this.viewPager = viewPager;
    }

    /**
     * Each lookup first stores its id, so the exception names the missing view. If
     * fragmentContainerView is absent, for example, the message names R.id.fragmentContainerView
     * and the later lookups never run.
     */
    public static ActivityReaderBinding bind(View view) {
        int id = R.id.btn_exit;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btn_menu;
            ImageButton imageButton = ViewBindings.findChildViewById(view, id);
            if (imageButton != null) {
                id = R.id.fragmentContainerView;
                FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, id);
                if (fragmentContainerView != null) {
                    id = R.id.toolbar;
                    MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, id);
                    if (materialToolbar != null) {
                        id = R.id.tv_page_range;
                        TextView textView2 = ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
                            if (viewPager != null) {
                                // The cast assumes the layout root is a ConstraintLayout. Any
                                // other root throws ClassCastException.
                                return new ActivityReaderBinding((ConstraintLayout) view, textView, imageButton, fragmentContainerView, materialToolbar, textView2, viewPager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityReaderBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent, the returned root is left unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityReaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so bind always receives the layout root itself. A true
        // attachToParent needs a non-null viewGroup, since the view is added to it afterwards.
        View inflate = layoutInflater.inflate(R.layout.activity_reader, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Same object as getRootLayout, widened to View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
