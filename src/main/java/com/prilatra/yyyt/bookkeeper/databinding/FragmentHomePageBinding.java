/*
 * Gives typed access to the five required child views of the fragment_home_page layout, among them
 * the FrameLayout flContainer. The inflate methods create the root without attaching it, add it to
 * parent on request and hand it to bind. bind finds each child by id in order and casts the root
 * to ConstraintLayout. It builds the binding only when all five are present, and otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView textView;

  /**
   * Reachable only through bind, which has already checked every argument for null, so each public
   * field stays non-null.
   */
  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSwitch, @NonNull TextView textView) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flContainer = flContainer;
    this.ivSetting = ivSetting;
    this.ivSwitch = ivSwitch;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams; if attachToParent is true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Any null lookup breaks to the throw with id still set to that lookup. For example, if
    // cl_title and fl_container are found but ivSetting is not, the message names R.id.ivSetting
    // and iv_switch is never searched.
    missingId: {
      id = R.id.cl_title;
      // Searches below rootView, not rootView itself, and yields null if no descendant carries
      // this id.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, clTitle, flContainer,
          ivSetting, ivSwitch, textView);
    }
    // Turns the integer id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
