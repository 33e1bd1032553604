/*
 * Inflates the edition_view_osmg card and looks up its children by id into final fields. Unlike a
 * checked bind, the constructor keeps each lookup result as it comes, so a child missing from the
 * layout leaves its field null instead of failing at bind time.
 */
package com.dorvinor.newsstand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvinor.newsstand.R;

/**
 * Binding for the edition_view_osmg layout, with the views OsmgEditionView uses. The root card is
 * cvEdition.
 */
public final class EditionViewOsmgBinding {
  public final MaterialCardView cvEdition;

  public final FrameLayout flProgress;

  public final ImageView ivCover;

  public final ImageView ivDelete;

  public final AppCompatImageView ivEditionDownload;

  public final ProgressBar pbDownload;

  public final ProgressBar pbProcess;

  private EditionViewOsmgBinding(View rootView) {
    // The inflated root itself is the card, and a root of another type throws ClassCastException.
    this.cvEdition = (MaterialCardView) rootView;
    this.flProgress = ViewBindings.findChildViewById(rootView, R.id.fl_progress);
    this.ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    this.ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
    this.ivEditionDownload = ViewBindings.findChildViewById(rootView, R.id.iv_edition_download);
    this.pbDownload = ViewBindings.findChildViewById(rootView, R.id.pb_download);
    this.pbProcess = ViewBindings.findChildViewById(rootView, R.id.pb_process);
  }

  public static EditionViewOsmgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params while this method decides on
    // attaching; parent may be null only when attachToParent is false, since otherwise addView is
    // called on it.
    View root = inflater.inflate(R.layout.edition_view_osmg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new EditionViewOsmgBinding(root);
  }
}
