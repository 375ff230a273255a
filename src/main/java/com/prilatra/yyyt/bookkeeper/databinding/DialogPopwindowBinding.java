/*
 * Binds the dialog_popwindow layout, whose root view is itself the RecyclerView exposed as
 * rclPopWindow. bind searches for no children: it rejects a null root, casts it and stores the
 * same object in both fields.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilatra.yyyt.bookkeeper.R;

public final class DialogPopwindowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rclPopWindow;

  private DialogPopwindowBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rclPopWindow) {
    this.rootView = rootView;
    this.rclPopWindow = rclPopWindow;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the RecyclerView root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopwindowBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root is the list, so rclPopWindow and rootView are the same object.
    // A root of any other type throws ClassCastException here.
    RecyclerView rclPopWindow = (RecyclerView) rootView;

    return new DialogPopwindowBinding((RecyclerView) rootView, rclPopWindow);
  }
}
