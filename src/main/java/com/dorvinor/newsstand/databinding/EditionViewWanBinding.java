/*
 * Binds the views of the edition_view_wan layout to typed final fields, so callers reach each
 * child without repeated lookups. inflate builds the layout detached, adds it to the parent only
 * when asked, and hands the root to bind. bind can also be called directly on a view that was
 * already inflated. It needs the root to be a MaterialCardView and every listed child id to be
 * present, and fails with a NullPointerException naming the first absent id.
 */
package com.dorvinor.newsstand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.dorvinor.newsstand.R;

import androidx.viewbinding.ViewBindings;

public final class EditionViewWanBinding {
  /**
   * The layout root; bind passes this same object as cvEdition, so both fields refer to one card.
   */
  private final MaterialCardView rootView;

  public final MaterialCardView cvEdition;

  public final FrameLayout flEditionView;

  public final FrameLayout flProgress;

  public final ImageView ivCover;

  public final ImageView ivDelete;

  public final AppCompatImageView ivEditionDownload;

  public final AppCompatImageView ivEditionPbBg;

  public final ProgressBar pbDownload;

  public final ProgressBar pbProcess;

  private EditionViewWanBinding(MaterialCardView rootView, MaterialCardView cvEdition,
      FrameLayout flEditionView, FrameLayout flProgress, ImageView ivCover,
      ImageView ivDelete, AppCompatImageView ivEditionDownload,
      AppCompatImageView ivEditionPbBg, ProgressBar pbDownload,
      ProgressBar pbProcess) {
    this.rootView = rootView;
    this.cvEdition = cvEdition;
    this.flEditionView = flEditionView;
    this.flProgress = flProgress;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivEditionDownload = ivEditionDownload;
    this.ivEditionPbBg = ivEditionPbBg;
    this.pbDownload = pbDownload;
    this.pbProcess = pbProcess;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static EditionViewWanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so inflate returns the layout root rather than the
    // parent, which bind needs; addView then attaches it only on request. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.edition_view_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditionViewWanBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and is bound as is.
    return inflate(inflater, null, false);
  }

  public static EditionViewWanBinding bind(View rootView) {
    // Leaves the block on the first missing child, with its id kept for the error message.
    int id;
    missingId: {
      // The root itself is the card; a layout whose root is another type fails here with
      // ClassCastException.
      MaterialCardView cvEdition = (MaterialCardView) rootView;

      // Each id is stored before its lookup, so a break leaves the id of the view that was not
      // found for the message below.
      id = R.id.fl_edition_view;
      FrameLayout flEditionView = ViewBindings.findChildViewById(rootView, id);
      if (flEditionView == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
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

      id = R.id.iv_edition_download;
      AppCompatImageView ivEditionDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivEditionDownload == null) {
        break missingId;
      }

      id = R.id.iv_edition_pb_bg;
      AppCompatImageView ivEditionPbBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEditionPbBg == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.pb_process;
      ProgressBar pbProcess = ViewBindings.findChildViewById(rootView, id);
      if (pbProcess == null) {
        break missingId;
      }

      return new EditionViewWanBinding((MaterialCardView) rootView, cvEdition, flEditionView,
          flProgress, ivCover, ivDelete, ivEditionDownload, ivEditionPbBg, pbDownload, pbProcess);
    }
    // getResourceName turns the numeric id into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
