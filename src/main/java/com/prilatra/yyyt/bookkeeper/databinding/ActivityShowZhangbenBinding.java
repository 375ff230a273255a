/*
 * Holds typed references to the views of the activity_show_zhangben layout, whose root is a
 * FrameLayout. inflate inflates the layout and hands the root to bind. bind casts the root, looks
 * up fourteen children by id in a fixed order, and either builds the instance or throws a
 * NullPointerException naming the first absent id. The root is stored twice, as rootView and as
 * clContainer, so those two fields refer to the same FrameLayout and clContainer needs no lookup.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

public final class ActivityShowZhangbenBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. It is the same object as clContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind passes the root for this parameter, so padding, children or visibility changed through
   * clContainer apply to the whole layout.
   */
  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWxLoginRightDivider;

  @NonNull
  public final RecyclerView rclShuJu;

  @NonNull
  public final TextView saveOne;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvRiLi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private ActivityShowZhangbenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clContainer, @NonNull FrameLayout flAdContainer,
      @NonNull Group groupEmpty, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWxLoginRightDivider, @NonNull RecyclerView rclShuJu,
      @NonNull TextView saveOne, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvBalance, @NonNull TextView tvExpenditure, @NonNull TextView tvIncome,
      @NonNull TextView tvRiLi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flAdContainer = flAdContainer;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivWxLoginRightDivider = ivWxLoginRightDivider;
    this.rclShuJu = rclShuJu;
    this.saveOne = saveOne;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvBalance = tvBalance;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvRiLi = tvRiLi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityShowZhangbenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only supplies layout params and attaching is done
   * by addView. The parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityShowZhangbenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_zhangben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to FrameLayout runs before any lookup, so a root of another type fails with
   * ClassCastException before any missing-view check is reached.
   */
  @NonNull
  public static ActivityShowZhangbenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    FrameLayout rootView_ = (FrameLayout) rootView;
    int id;
    // Lookups follow the order in which the fields are declared, skipping clContainer, and id
    // holds the failing one when break leaves the block. For example, if ivIcon and tvTitle are
    // both absent, the exception names ivIcon.
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_wx_login_right_divider;
      ImageView ivWxLoginRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLoginRightDivider == null) {
        break missingId;
      }

      id = R.id.rclShuJu;
      RecyclerView rclShuJu = ViewBindings.findChildViewById(rootView, id);
      if (rclShuJu == null) {
        break missingId;
      }

      id = R.id.saveOne;
      TextView saveOne = ViewBindings.findChildViewById(rootView, id);
      if (saveOne == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvExpenditure;
      TextView tvExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvRiLi;
      TextView tvRiLi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiLi == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView_ fills both the rootView and the clContainer parameters, and the remaining
      // arguments are the fourteen views found above.
      return new ActivityShowZhangbenBinding(rootView_, rootView_, flAdContainer, groupEmpty,
          ivBack, ivIcon, ivWxLoginRightDivider, rclShuJu, saveOne, textView1, textView2, tvBalance,
          tvExpenditure, tvIncome, tvRiLi, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvRiLi is reported with
    // a name ending in id/tvRiLi rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
