/*
 * Gives direct access to the views of the app_module_fragment_home layout so callers skip their
 * own lookups. Both inflate methods end in bind, and a caller may also pass bind a root that is
 * already inflated. bind looks up thirteen child views by id in a fixed order. It builds the
 * instance only when every lookup succeeds, and it reports the first absent id by resource name in
 * a NullPointerException. The root must be a ConstraintLayout, because bind casts it.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AppModuleFragmentHomeBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWxLoginLeftDivider;

  @NonNull
  public final ImageView ivWxLoginRightDivider;

  @NonNull
  public final RecyclerView rclCardSaveType;

  @NonNull
  public final RecyclerView rclPlan;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSaveYet;

  @NonNull
  public final TextView tvStillNeed;

  @NonNull
  public final TextView tvTarget;

  /**
   * The constructor is private, so bind is the only way to make an instance. Because bind rejects
   * each null lookup first, every field is non-null once the instance is built.
   */
  private AppModuleFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull Group groupEmpty, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivWxLoginLeftDivider, @NonNull ImageView ivWxLoginRightDivider,
      @NonNull RecyclerView rclCardSaveType, @NonNull RecyclerView rclPlan,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView tvSaveYet, @NonNull TextView tvStillNeed, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.groupEmpty = groupEmpty;
    this.ivSwitch = ivSwitch;
    this.ivWxLoginLeftDivider = ivWxLoginLeftDivider;
    this.ivWxLoginRightDivider = ivWxLoginRightDivider;
    this.rclCardSaveType = rclCardSaveType;
    this.rclPlan = rclPlan;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvSaveYet = tvSaveYet;
    this.tvStillNeed = tvStillNeed;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so root layout attributes that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always gets the layout's own
    // root and not the parent. When parent is given, it still supplies LayoutParams.
    View root = inflater.inflate(R.layout.app_module_fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleFragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if the first
    // eleven lookups succeed and tvStillNeed is not found, id still holds R.id.tvStillNeed when
    // control reaches the throw.
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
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

      id = R.id.rclCardSaveType;
      RecyclerView rclCardSaveType = ViewBindings.findChildViewById(rootView, id);
      if (rclCardSaveType == null) {
        break missingId;
      }

      id = R.id.rclPlan;
      RecyclerView rclPlan = ViewBindings.findChildViewById(rootView, id);
      if (rclPlan == null) {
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

      id = R.id.tvSaveYet;
      TextView tvSaveYet = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveYet == null) {
        break missingId;
      }

      id = R.id.tvStillNeed;
      TextView tvStillNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvStillNeed == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null.
      return new AppModuleFragmentHomeBinding((ConstraintLayout) rootView, clTitle, groupEmpty,
          ivSwitch, ivWxLoginLeftDivider, ivWxLoginRightDivider, rclCardSaveType, rclPlan,
          textView, textView1, textView2, tvSaveYet, tvStillNeed, tvTarget);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
