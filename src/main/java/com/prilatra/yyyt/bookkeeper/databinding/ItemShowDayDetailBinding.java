/*
 * Binds a day-detail list item: a ConstraintLayout root, exposed both as the root and as the
 * constraintLayout field. The root holds five TextViews: tvAddUp, tvAddUpTip, tvCurrentSave,
 * tvDate and tvSavetip. Both inflate overloads end in bind, which resolves each text view once and
 * keeps it in a final field. If any is missing, bind throws naming the first missing id rather
 * than returning a partial binding.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

public final class ItemShowDayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvAddUp;

  @NonNull
  public final TextView tvAddUpTip;

  @NonNull
  public final TextView tvCurrentSave;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSavetip;

  private ItemShowDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvAddUp,
      @NonNull TextView tvAddUpTip, @NonNull TextView tvCurrentSave, @NonNull TextView tvDate,
      @NonNull TextView tvSavetip) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvAddUp = tvAddUp;
    this.tvAddUpTip = tvAddUpTip;
    this.tvCurrentSave = tvCurrentSave;
    this.tvDate = tvDate;
    this.tvSavetip = tvSavetip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that a non-null parent only lends layout params, then adds the root
   * itself when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemShowDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowDayDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view message; it needs no lookup because the root
      // itself is the view.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The lookup order tvAddUp, tvAddUpTip, tvCurrentSave, tvDate, tvSavetip decides which id is
      // reported when several are absent; for example, with tvAddUpTip and tvDate both missing,
      // the exception names tvAddUpTip.
      id = R.id.tvAddUp;
      TextView tvAddUp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUp == null) {
        break missingId;
      }

      id = R.id.tvAddUpTip;
      TextView tvAddUpTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUpTip == null) {
        break missingId;
      }

      id = R.id.tvCurrentSave;
      TextView tvCurrentSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSave == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSavetip;
      TextView tvSavetip = ViewBindings.findChildViewById(rootView, id);
      if (tvSavetip == null) {
        break missingId;
      }

      return new ItemShowDayDetailBinding((ConstraintLayout) rootView, constraintLayout, tvAddUp,
          tvAddUpTip, tvCurrentSave, tvDate, tvSavetip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
