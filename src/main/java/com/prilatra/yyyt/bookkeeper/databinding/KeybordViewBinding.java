/*
 * Binds the keyboard layout, whose root is itself a RecyclerView exposed as both the root and
 * rclKeys. bind performs no child lookups, so its only failures are a null or wrongly typed root.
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

public final class KeybordViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rclKeys;

  private KeybordViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rclKeys) {
    this.rootView = rootView;
    this.rclKeys = rclKeys;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeybordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeybordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keybord_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeybordViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding with null fields;
    // the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so rclKeys and getRoot return one view.
    RecyclerView rclKeys = (RecyclerView) rootView;

    return new KeybordViewBinding((RecyclerView) rootView, rclKeys);
  }
}
