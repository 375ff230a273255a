/*
 * Looks up the views of the activity_add_jizhang layout once and keeps typed references to them.
 * Either inflate overload inflates the layout and hands the new tree to bind. Bind finds nineteen
 * child views by id, in a fixed order, and passes them with the root to the private constructor.
 * The first id that finds no view stops the lookup and raises a NullPointerException naming that
 * id, so a binding object exists only when every view was found. The root must be a
 * CoordinatorLayout, as bind casts it to one.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.NumkeyBord;
import com.prilatra.yyyt.bookkeeper.R;

/**
 * Holds one final reference per bound view, so the same view objects stay reachable and unchanged
 * for as long as the binding is kept.
 */
public final class ActivityAddJizhangBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, with its
   * narrower CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJianTou;

  @NonNull
  public final ImageView ivZhangBen;

  @NonNull
  public final NumkeyBord numkeyBord;

  @NonNull
  public final RecyclerView rclShouRu;

  @NonNull
  public final RecyclerView rclZhangben;

  @NonNull
  public final RecyclerView rclZhiChu;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvJizhangCustomize;

  @NonNull
  public final TextView tvNun;

  @NonNull
  public final TextView tvSaveTypeTitle;

  @NonNull
  public final TextView tvShouRu;

  @NonNull
  public final TextView tvWalletType;

  @NonNull
  public final TextView tvZhiChu;

  @NonNull
  public final View viewMask;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityAddJizhangBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText edtRemark,
      @NonNull ImageView ivBack, @NonNull ImageView ivJianTou, @NonNull ImageView ivZhangBen,
      @NonNull NumkeyBord numkeyBord, @NonNull RecyclerView rclShouRu,
      @NonNull RecyclerView rclZhangben, @NonNull RecyclerView rclZhiChu,
      @NonNull TextView textView9, @NonNull TextView tvJizhangCustomize, @NonNull TextView tvNun,
      @NonNull TextView tvSaveTypeTitle, @NonNull TextView tvShouRu, @NonNull TextView tvWalletType,
      @NonNull TextView tvZhiChu, @NonNull View viewMask) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.edtRemark = edtRemark;
    this.ivBack = ivBack;
    this.ivJianTou = ivJianTou;
    this.ivZhangBen = ivZhangBen;
    this.numkeyBord = numkeyBord;
    this.rclShouRu = rclShouRu;
    this.rclZhangben = rclZhangben;
    this.rclZhiChu = rclZhiChu;
    this.textView9 = textView9;
    this.tvJizhangCustomize = tvJizhangCustomize;
    this.tvNun = tvNun;
    this.tvSaveTypeTitle = tvSaveTypeTitle;
    this.tvShouRu = tvShouRu;
    this.tvWalletType = tvWalletType;
    this.tvZhiChu = tvZhiChu;
    this.viewMask = viewMask;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, the parent under which all the fields'
   * views were found.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddJizhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddJizhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build the root's
    // layout params from parent without adding it. The add is done separately below, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_add_jizhang, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddJizhangBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // one that failed.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivJianTou;
      ImageView ivJianTou = ViewBindings.findChildViewById(rootView, id);
      if (ivJianTou == null) {
        break missingId;
      }

      id = R.id.ivZhangBen;
      ImageView ivZhangBen = ViewBindings.findChildViewById(rootView, id);
      if (ivZhangBen == null) {
        break missingId;
      }

      id = R.id.numkeyBord;
      // The view under this id must be a NumkeyBord or a subclass. A view of another class causes
      // a ClassCastException at this assignment instead of taking the missing-view path.
      NumkeyBord numkeyBord = ViewBindings.findChildViewById(rootView, id);
      if (numkeyBord == null) {
        break missingId;
      }

      id = R.id.rclShouRu;
      RecyclerView rclShouRu = ViewBindings.findChildViewById(rootView, id);
      if (rclShouRu == null) {
        break missingId;
      }

      id = R.id.rclZhangben;
      RecyclerView rclZhangben = ViewBindings.findChildViewById(rootView, id);
      if (rclZhangben == null) {
        break missingId;
      }

      id = R.id.rclZhiChu;
      RecyclerView rclZhiChu = ViewBindings.findChildViewById(rootView, id);
      if (rclZhiChu == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvJizhangCustomize;
      TextView tvJizhangCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvJizhangCustomize == null) {
        break missingId;
      }

      // Example: if the layout lacked tvNun, the thirteen lookups above succeed and id is left as
      // R.id.tvNun at the break. The exception text then ends in tvNun's resource name, and the
      // five views after it are never searched.
      id = R.id.tvNun;
      TextView tvNun = ViewBindings.findChildViewById(rootView, id);
      if (tvNun == null) {
        break missingId;
      }

      id = R.id.tvSaveTypeTitle;
      TextView tvSaveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvShouRu;
      TextView tvShouRu = ViewBindings.findChildViewById(rootView, id);
      if (tvShouRu == null) {
        break missingId;
      }

      id = R.id.tvWalletType;
      TextView tvWalletType = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletType == null) {
        break missingId;
      }

      id = R.id.tvZhiChu;
      TextView tvZhiChu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiChu == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The cast throws ClassCastException
      // if the root given to bind is not a CoordinatorLayout.
      return new ActivityAddJizhangBinding((CoordinatorLayout) rootView, bottomSheet,
          constraintLayout, constraintLayout3, edtRemark, ivBack, ivJianTou, ivZhangBen, numkeyBord,
          rclShouRu, rclZhangben, rclZhiChu, textView9, tvJizhangCustomize, tvNun, tvSaveTypeTitle,
          tvShouRu, tvWalletType, tvZhiChu, viewMask);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
