/*
 * Binds a layout whose root is a LinearLayout holding one required TextView, tvTextCxdzew, and
 * exposes both. Either inflate overload builds the view tree and hands it to bind, which finds the
 * TextView by id and creates the holder; bind also works on an already inflated view.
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

public final class YunworkmanageryunWorkManagerUiZysfia0ActivityAqvpva0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCxdzew;

  private YunworkmanageryunWorkManagerUiZysfia0ActivityAqvpva0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextCxdzew) {
    this.rootView = rootView;
    this.tvTextCxdzew = tvTextCxdzew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunworkmanageryunWorkManagerUiZysfia0ActivityAqvpva0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunworkmanageryunWorkManagerUiZysfia0ActivityAqvpva0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent: the parent only supplies layout params, and the returned
    // View stays the layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.yunworkmanageryun_work_manager_ui_zysfia0_activity_aqvpva0, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunworkmanageryunWorkManagerUiZysfia0ActivityAqvpva0Binding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_cxdzew;
      TextView tvTextCxdzew = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCxdzew == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new YunworkmanageryunWorkManagerUiZysfia0ActivityAqvpva0Binding((LinearLayout) rootView,
          tvTextCxdzew);
    }
    // The failing id becomes its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
