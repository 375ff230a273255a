/*
 * Binds the activity_show_cunqian layout to twenty-three typed child-view references plus its
 * CoordinatorLayout root. Inflate creates the tree, optionally adds it to a parent, and calls
 * bind. Bind searches the tree for each view by id in declaration order and builds the binding
 * only when all are present. On the first absent id it throws a NullPointerException whose message
 * carries that id's resource name, so callers never receive a partly filled binding.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prilatra.yyyt.bookkeeper.R;

/**
 * Every field is final and assigned once in the constructor, so its references cannot be swapped
 * after bind returns.
 */
public final class ActivityShowCunqianBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * MaterialButton comes from the Material Components library. The layout's btnCancel and btnOk
   * must be of that class, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtInputPlanName;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like the others. Changing its
   * visibility applies to the widgets it references.
   */
  @NonNull
  public final Group groupEdti;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView planName;

  @NonNull
  public final RecyclerView rclCunQianDay;

  @NonNull
  public final RecyclerView rclPickIcon;

  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSaveTypeTitle;

  @NonNull
  public final TextView tvSaveYet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSave;

  @NonNull
  public final View viewMask;

  /**
   * Only copies the arguments; bind has already ensured that none is null.
   */
  private ActivityShowCunqianBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText edtInputPlanName, @NonNull Group groupEdti, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivChange, @NonNull ImageView ivEdit,
      @NonNull ImageView ivIcon, @NonNull TextView planName, @NonNull RecyclerView rclCunQianDay,
      @NonNull RecyclerView rclPickIcon, @NonNull ProgressBar saveProgress,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvPercent,
      @NonNull TextView tvSaveTypeTitle, @NonNull TextView tvSaveYet, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSave, @NonNull View viewMask) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.constraintLayout = constraintLayout;
    this.edtInputPlanName = edtInputPlanName;
    this.groupEdti = groupEdti;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.planName = planName;
    this.rclCunQianDay = rclCunQianDay;
    this.rclPickIcon = rclPickIcon;
    this.saveProgress = saveProgress;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPercent = tvPercent;
    this.tvSaveTypeTitle = tvSaveTypeTitle;
    this.tvSaveYet = tvSaveYet;
    this.tvTitle = tvTitle;
    this.tvTotalSave = tvTotalSave;
    this.viewMask = viewMask;
  }

  /**
   * Returns the CoordinatorLayout passed to bind, typed more narrowly than ViewBinding requires.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCunqianBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root receives no container layout params on inflation and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCunqianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so parent only shapes the root's layout params. The add
    // happens below, under the caller's flag.
    View root = inflater.inflate(R.layout.activity_show_cunqian, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. Views are searched under rootView, so it must
   * be the layout's root, not one of its children.
   */
  @NonNull
  public static ActivityShowCunqianBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup, so a break carries the failing id out of the block to the
    // message below.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtInputPlanName;
      EditText edtInputPlanName = ViewBindings.findChildViewById(rootView, id);
      if (edtInputPlanName == null) {
        break missingId;
      }

      id = R.id.groupEdti;
      Group groupEdti = ViewBindings.findChildViewById(rootView, id);
      if (groupEdti == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.planName;
      // Example: if planName were missing, the eleven lookups above succeed and id stays
      // R.id.planName at the break. The message names planName, and the eleven views already found
      // are dropped with no binding made.
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.rclCunQianDay;
      RecyclerView rclCunQianDay = ViewBindings.findChildViewById(rootView, id);
      if (rclCunQianDay == null) {
        break missingId;
      }

      id = R.id.rclPickIcon;
      RecyclerView rclPickIcon = ViewBindings.findChildViewById(rootView, id);
      if (rclPickIcon == null) {
        break missingId;
      }

      id = R.id.saveProgress;
      ProgressBar saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvSaveTypeTitle;
      TextView tvSaveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveYet;
      TextView tvSaveYet = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveYet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalSave;
      TextView tvTotalSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSave == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all twenty-three views were found. The cast fails with
      // ClassCastException if the root is of another type.
      return new ActivityShowCunqianBinding((CoordinatorLayout) rootView, bottomSheet, btnCancel,
          btnOk, constraintLayout, edtInputPlanName, groupEdti, ivAdd, ivBack, ivChange, ivEdit,
          ivIcon, planName, rclCunQianDay, rclPickIcon, saveProgress, tvDelete, tvEdit, tvPercent,
          tvSaveTypeTitle, tvSaveYet, tvTitle, tvTotalSave, viewMask);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
