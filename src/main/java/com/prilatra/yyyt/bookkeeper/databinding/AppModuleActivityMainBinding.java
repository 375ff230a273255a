/*
 * Holds typed references to the views of the app_module_activity_main layout, whose root is a
 * CoordinatorLayout. Among the fourteen bound children are layouts, a FragmentContainerView, a
 * RecyclerView, a Guideline, image and text views, and two plain Views. inflate inflates the
 * layout and passes the root to bind. bind looks up each child by id in declaration order and
 * either builds the instance or throws a NullPointerException naming the first absent id. Every
 * field is final and is set once by the private constructor.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

public final class AppModuleActivityMainBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bookKeeping;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout frame;

  /**
   * A Guideline is a constraint helper that draws nothing, yet it is bound like any other child,
   * so a layout without it still makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAccountInfo;

  @NonNull
  public final ImageView ivHomePage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind does
   * not check which subclass it actually is.
   */
  @NonNull
  public final View materialButton;

  @NonNull
  public final RecyclerView rlcSaveType;

  /**
   * Looked up in bind by the id save_money; the field uses the camel-case form of that id.
   */
  @NonNull
  public final TextView saveMoney;

  @NonNull
  public final TextView tvSaveTypeTitle;

  /**
   * Plain View, like materialButton; bind checks only that a view with this id exists.
   */
  @NonNull
  public final View viewMask;

  /**
   * Only bind calls this constructor, after all fourteen lookups have returned non-null, so no
   * field of a built instance is null.
   */
  private AppModuleActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bookKeeping, @NonNull LinearLayout bottomSheet, @NonNull ImageView btnAdd,
      @NonNull ConstraintLayout clBottom, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout frame, @NonNull Guideline guideline, @NonNull ImageView ivAccountInfo,
      @NonNull ImageView ivHomePage, @NonNull View materialButton,
      @NonNull RecyclerView rlcSaveType, @NonNull TextView saveMoney,
      @NonNull TextView tvSaveTypeTitle, @NonNull View viewMask) {
    this.rootView = rootView;
    this.bookKeeping = bookKeeping;
    this.bottomSheet = bottomSheet;
    this.btnAdd = btnAdd;
    this.clBottom = clBottom;
    this.fragmentContainer = fragmentContainer;
    this.frame = frame;
    this.guideline = guideline;
    this.ivAccountInfo = ivAccountInfo;
    this.ivHomePage = ivHomePage;
    this.materialButton = materialButton;
    this.rlcSaveType = rlcSaveType;
    this.saveMoney = saveMoney;
    this.tvSaveTypeTitle = tvSaveTypeTitle;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static AppModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only supplies layout params and attaching is done
   * by addView. The parent must therefore be non-null when attachToParent is true.
   */
  @NonNull
  public static AppModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_module_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout. That cast runs only after every lookup has succeeded, so
   * a missing child is reported before a wrong root type is.
   */
  @NonNull
  public static AppModuleActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field declaration order, and id holds the failing one when break leaves the
    // block. For example, if frame and viewMask are both absent, the error names frame because it
    // is checked earlier.
    missingId: {
      id = R.id.bookKeeping;
      TextView bookKeeping = ViewBindings.findChildViewById(rootView, id);
      if (bookKeeping == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAccountInfo;
      ImageView ivAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountInfo == null) {
        break missingId;
      }

      id = R.id.ivHomePage;
      ImageView ivHomePage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePage == null) {
        break missingId;
      }

      id = R.id.materialButton;
      View materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.rlcSaveType;
      RecyclerView rlcSaveType = ViewBindings.findChildViewById(rootView, id);
      if (rlcSaveType == null) {
        break missingId;
      }

      id = R.id.save_money;
      TextView saveMoney = ViewBindings.findChildViewById(rootView, id);
      if (saveMoney == null) {
        break missingId;
      }

      id = R.id.tvSaveTypeTitle;
      TextView tvSaveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTypeTitle == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found. A root that is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new AppModuleActivityMainBinding((CoordinatorLayout) rootView, bookKeeping,
          bottomSheet, btnAdd, clBottom, fragmentContainer, frame, guideline, ivAccountInfo,
          ivHomePage, materialButton, rlcSaveType, saveMoney, tvSaveTypeTitle, viewMask);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // save_money is reported with a name ending in id/save_money rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
