/*
 * Wraps an item_rcl_pick_icon cell whose FrameLayout root holds a single ImageView, ivPickIcon.
 * inflate builds the cell and passes it to bind, which finds that one child and fails fast if it
 * is absent, so getRoot and ivPickIcon are never null afterwards.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

/**
 * Typed references to the views of item_rcl_pick_icon, one cell of the icon grid.
 */
public final class ItemRclPickIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPickIcon;

  private ItemRclPickIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPickIcon) {
    this.rootView = rootView;
    this.ivPickIcon = ivPickIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclPickIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRclPickIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcl_pick_icon, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclPickIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPickIcon;
      ImageView ivPickIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPickIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemRclPickIconBinding((FrameLayout) rootView, ivPickIcon);
    }
    // getResourceName gives the missing id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
