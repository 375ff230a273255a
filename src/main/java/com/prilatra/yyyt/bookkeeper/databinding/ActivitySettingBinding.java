/*
 * Binds the activity_setting layout. Inflate builds the view tree, and bind finds its seven child
 * views by id, then hands them with the root to the private constructor. A missing view stops the
 * search and raises a NullPointerException naming its id. The root must be a ConstraintLayout,
 * because bind casts it to one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as AppCompatImageView, so the view with id iv_head must be that class or a subclass, or
   * the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final RecyclerView rclMine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller, and only after all seven lookups succeeded.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull FrameLayout flAdContainer,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivHead,
      @NonNull RecyclerView rclMine, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.flAdContainer = flAdContainer;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.rclMine = rclMine;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups use the layout's ids, which mix forms such as cl_head and ivBack, while the field
      // names are camel case for both. Match a field to its view by the R.id name, not by the
      // field name.
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rclMine;
      RecyclerView rclMine = ViewBindings.findChildViewById(rootView, id);
      if (rclMine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven views were found. For example, if tv_name were absent, five
      // lookups succeed, tv_name breaks out, and tvTitle is never looked up.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clHead, flAdContainer, ivBack,
          ivHead, rclMine, tvName, tvTitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
