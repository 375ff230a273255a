/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, tvTextAlgqiu, and
 * exposes both. The inflate overloads create the view tree and pass its root to bind, which finds
 * the TextView by id and returns the holder; bind also accepts a view inflated elsewhere.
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

public final class YunworkmanageryunWorkManagerUiZysfia0ActivityLcpamb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAlgqiu;

  private YunworkmanageryunWorkManagerUiZysfia0ActivityLcpamb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextAlgqiu) {
    this.rootView = rootView;
    this.tvTextAlgqiu = tvTextAlgqiu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunworkmanageryunWorkManagerUiZysfia0ActivityLcpamb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunworkmanageryunWorkManagerUiZysfia0ActivityLcpamb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the inflated root, not the parent; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.yunworkmanageryun_work_manager_ui_zysfia0_activity_lcpamb1, parent, false);
    // When true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunworkmanageryunWorkManagerUiZysfia0ActivityLcpamb1Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_algqiu;
      TextView tvTextAlgqiu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAlgqiu == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new YunworkmanageryunWorkManagerUiZysfia0ActivityLcpamb1Binding((LinearLayout) rootView,
          tvTextAlgqiu);
    }
    // The numeric id is turned into its resource name so the error names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
