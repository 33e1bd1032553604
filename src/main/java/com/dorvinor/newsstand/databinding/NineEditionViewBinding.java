/*
 * Binds the views of the nine_edition_view layout to typed final fields. inflate builds the layout
 * detached, adds it to the parent only when asked, and passes the root to bind. Unlike
 * EditionViewWanBinding, the root is a LinearLayout and the card is a child found by id, so all
 * eleven child views are looked up. Any missing child stops binding with a NullPointerException
 * naming the first absent id in lookup order.
 */
package com.dorvinor.newsstand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dorvinor.newsstand.R;

import androidx.viewbinding.ViewBindings;

public final class NineEditionViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type.
   */
  private final LinearLayout rootView;

  public final MaterialCardView cvEdition;

  /**
   * Declared as plain View, so bind accepts any view type under this id.
   */
  public final View editionOverlay;

  public final FrameLayout flEditionView;

  public final ImageView ivCover;

  public final ImageView ivDelete;

  public final LinearProgressIndicator pbDownload;

  /**
   * A Space is bound like the other children, so removing its id from the layout makes bind fail.
   */
  public final Space pbSpace;

  public final TextView tvEditionDate;

  public final TextView tvEditionPages;

  public final TextView tvEditionSize;

  public final TextView tvEditionState;

  private NineEditionViewBinding(LinearLayout rootView,
      MaterialCardView cvEdition, View editionOverlay,
      FrameLayout flEditionView, ImageView ivCover, ImageView ivDelete,
      LinearProgressIndicator pbDownload, Space pbSpace,
      TextView tvEditionDate, TextView tvEditionPages,
      TextView tvEditionSize, TextView tvEditionState) {
    this.rootView = rootView;
    this.cvEdition = cvEdition;
    this.editionOverlay = editionOverlay;
    this.flEditionView = flEditionView;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.pbDownload = pbDownload;
    this.pbSpace = pbSpace;
    this.tvEditionDate = tvEditionDate;
    this.tvEditionPages = tvEditionPages;
    this.tvEditionSize = tvEditionSize;
    this.tvEditionState = tvEditionState;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static NineEditionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root, which bind needs;
    // addView then attaches it only when requested. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.nine_edition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NineEditionViewBinding inflate(LayoutInflater inflater) {
    // Without a parent the root stays detached and is bound as is.
    return inflate(inflater, null, false);
  }

  public static NineEditionViewBinding bind(View rootView) {
    // Leaves the block on the first missing child, with its id kept for the error message.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.cv_edition;
      MaterialCardView cvEdition = ViewBindings.findChildViewById(rootView, id);
      if (cvEdition == null) {
        break missingId;
      }

      id = R.id.edition_overlay;
      View editionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editionOverlay == null) {
        break missingId;
      }

      id = R.id.fl_edition_view;
      FrameLayout flEditionView = ViewBindings.findChildViewById(rootView, id);
      if (flEditionView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pb_download;
      LinearProgressIndicator pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.pb_space;
      Space pbSpace = ViewBindings.findChildViewById(rootView, id);
      if (pbSpace == null) {
        break missingId;
      }

      id = R.id.tv_edition_date;
      TextView tvEditionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionDate == null) {
        break missingId;
      }

      id = R.id.tv_edition_pages;
      TextView tvEditionPages = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionPages == null) {
        break missingId;
      }

      id = R.id.tv_edition_size;
      TextView tvEditionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionSize == null) {
        break missingId;
      }

      id = R.id.tv_edition_state;
      TextView tvEditionState = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionState == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new NineEditionViewBinding((LinearLayout) rootView, cvEdition, editionOverlay,
          flEditionView, ivCover, ivDelete, pbDownload, pbSpace, tvEditionDate, tvEditionPages,
          tvEditionSize, tvEditionState);
    }
    // Resolves the id to its resource name, so a missing tv_edition_size is reported by that name
    // rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
