/*
 * Holds direct references to the five views of an item_rcl_jizhang row, so an adapter can fill the
 * icon, name, progress bar, percent and total text without searching the tree again. inflate
 * creates the row and always hands it to bind. bind can also wrap a view inflated elsewhere, as
 * long as all five ids sit beneath it and its root is a ConstraintLayout.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

/**
 * Binds R.layout.item_rcl_jizhang: one tag line (icon, name, share bar, percent and amount) under
 * a ConstraintLayout root.
 */
public final class ItemRclJizhangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTotalSave;

  private ItemRclJizhangBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ProgressBar saveProgress, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvTotalSave) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.saveProgress = saveProgress;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvTotalSave = tvTotalSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclJizhangBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so any layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRclJizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_rcl_jizhang, parent, false);
    if (attachToParent) {
      // Attaching here, rather than inside inflate, keeps the returned root the item view itself
      // instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclJizhangBinding bind(@NonNull View rootView) {
    // Ids are checked in field order, and only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // findChildViewById looks among rootView's descendants; a null result means the layout lacks
      // this id and ends the block early.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.saveProgress;
      ProgressBar saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTotalSave;
      TextView tvTotalSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRclJizhangBinding((ConstraintLayout) rootView, ivIcon, saveProgress, tvName,
          tvPercent, tvTotalSave);
    }
    // Reached only through a break, with id still set to the lookup that failed; the view's
    // resources resolve it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
