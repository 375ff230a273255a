/*
 * Gives typed access to the views of the app_module_fragment_left layout. Both inflate methods
 * inflate the layout without attaching it, optionally add it to the parent, and then call bind.
 * bind resolves sixteen child views by id, one after another. It returns a binding only if each
 * lookup finds its view, and otherwise it stops at the first gap and throws a NullPointerException
 * naming that id. The root is cast to ConstraintLayout, so the layout's top view must be of that
 * type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

public final class AppModuleFragmentLeftBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  /**
   * A ConstraintLayout Group, so one visibility change reaches all of the views it references.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBenxue;

  @NonNull
  public final ImageView ivShuJu;

  @NonNull
  public final ImageView ivWxLoginLeftDivider;

  @NonNull
  public final ImageView ivWxLoginRightDivider;

  @NonNull
  public final ImageView ivZbBg;

  @NonNull
  public final RecyclerView rclCardSaveType;

  @NonNull
  public final RecyclerView rclShuJu;

  @NonNull
  public final TextView textView;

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

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this private constructor, and it does so after checking every view for null.
   * That keeps each public field non-null for the life of the instance.
   */
  private AppModuleFragmentLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull Group groupEmpty, @NonNull ImageView ivBenxue,
      @NonNull ImageView ivShuJu, @NonNull ImageView ivWxLoginLeftDivider,
      @NonNull ImageView ivWxLoginRightDivider, @NonNull ImageView ivZbBg,
      @NonNull RecyclerView rclCardSaveType, @NonNull RecyclerView rclShuJu,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvBalance, @NonNull TextView tvExpenditure, @NonNull TextView tvIncome,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.groupEmpty = groupEmpty;
    this.ivBenxue = ivBenxue;
    this.ivShuJu = ivShuJu;
    this.ivWxLoginLeftDivider = ivWxLoginLeftDivider;
    this.ivWxLoginRightDivider = ivWxLoginRightDivider;
    this.ivZbBg = ivZbBg;
    this.rclCardSaveType = rclCardSaveType;
    this.rclShuJu = rclShuJu;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvBalance = tvBalance;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleFragmentLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root attributes that depend on a parent's LayoutParams are dropped, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleFragmentLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens in a separate addView step so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.app_module_fragment_left, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleFragmentLeftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // A break from any check skips the return and lands at the throw, with id naming the lookup
    // that failed. For example, if fl_layout is absent, the very first check breaks and the error
    // names R.id.fl_layout, and no later views are searched.
    missingId: {
      id = R.id.fl_layout;
      // The search covers the descendants of rootView and returns null when none has this id.
      // rootView itself is not matched.
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_benxue;
      ImageView ivBenxue = ViewBindings.findChildViewById(rootView, id);
      if (ivBenxue == null) {
        break missingId;
      }

      id = R.id.ivShuJu;
      ImageView ivShuJu = ViewBindings.findChildViewById(rootView, id);
      if (ivShuJu == null) {
        break missingId;
      }

      id = R.id.iv_wx_login_left_divider;
      ImageView ivWxLoginLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLoginLeftDivider == null) {
        break missingId;
      }

      id = R.id.iv_wx_login_right_divider;
      ImageView ivWxLoginRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLoginRightDivider == null) {
        break missingId;
      }

      id = R.id.iv_zb_bg;
      ImageView ivZbBg = ViewBindings.findChildViewById(rootView, id);
      if (ivZbBg == null) {
        break missingId;
      }

      id = R.id.rclCardSaveType;
      RecyclerView rclCardSaveType = ViewBindings.findChildViewById(rootView, id);
      if (rclCardSaveType == null) {
        break missingId;
      }

      id = R.id.rclShuJu;
      RecyclerView rclShuJu = ViewBindings.findChildViewById(rootView, id);
      if (rclShuJu == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeeded. A root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new AppModuleFragmentLeftBinding((ConstraintLayout) rootView, flLayout, groupEmpty,
          ivBenxue, ivShuJu, ivWxLoginLeftDivider, ivWxLoginRightDivider, ivZbBg, rclCardSaveType,
          rclShuJu, textView, textView1, textView2, tvBalance, tvExpenditure, tvIncome, viewBg);
    }
    // Converts the failing integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
