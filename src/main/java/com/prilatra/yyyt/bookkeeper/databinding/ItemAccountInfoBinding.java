/*
 * Binds the item_account_info layout: two ImageViews, a LinearLayout and two TextViews, all found
 * under a ConstraintLayout root. Each inflate path ends in bind, which looks the five views up by
 * id in a fixed order. bind constructs the binding only when none is missing, and otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

public final class ItemAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Found by its own id like the other views, independently of tvAuthorStar. Neither field depends
   * on whether the other one is nested inside it.
   */
  @NonNull
  public final LinearLayout llAuthorStar;

  @NonNull
  public final TextView tvAuthorStar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all five lookups return non-null views.
   */
  private ItemAccountInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivProfile, @NonNull LinearLayout llAuthorStar,
      @NonNull TextView tvAuthorStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivProfile = ivProfile;
    this.llAuthorStar = llAuthorStar;
    this.tvAuthorStar = tvAuthorStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards when requested, so bind always
    // receives the item's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // A break skips the return and reaches the throw with id naming the failed lookup. For
    // example, if iv_cover and iv_profile are found but ll_author_star is not, the exception names
    // R.id.ll_author_star, and tv_author_star and tv_title are never searched.
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_author_star;
      LinearLayout llAuthorStar = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorStar == null) {
        break missingId;
      }

      id = R.id.tv_author_star;
      TextView tvAuthorStar = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five views present; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemAccountInfoBinding((ConstraintLayout) rootView, ivCover, ivProfile,
          llAuthorStar, tvAuthorStar, tvTitle);
    }
    // Converts the integer id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
