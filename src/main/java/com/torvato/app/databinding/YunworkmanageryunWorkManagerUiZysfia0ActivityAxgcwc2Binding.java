/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, tvTextIppiwp, and
 * exposes both. Each inflate overload creates the views and passes the root to bind, which looks
 * up the TextView by id and builds the holder; bind can also wrap an existing view.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class YunworkmanageryunWorkManagerUiZysfia0ActivityAxgcwc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIppiwp;

  private YunworkmanageryunWorkManagerUiZysfia0ActivityAxgcwc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextIppiwp) {
    this.rootView = rootView;
    this.tvTextIppiwp = tvTextIppiwp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunworkmanageryunWorkManagerUiZysfia0ActivityAxgcwc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunworkmanageryunWorkManagerUiZysfia0ActivityAxgcwc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout's own root; a given parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.yunworkmanageryun_work_manager_ui_zysfia0_activity_axgcwc2, parent, false);
    // A parent must be passed when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunworkmanageryunWorkManagerUiZysfia0ActivityAxgcwc2Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_ippiwp;
      TextView tvTextIppiwp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIppiwp == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new YunworkmanageryunWorkManagerUiZysfia0ActivityAxgcwc2Binding((LinearLayout) rootView,
          tvTextIppiwp);
    }
    // Looks up the resource name of the id that failed, so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
