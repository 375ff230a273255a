/*
 * Wraps an item_rcl_shouru_zhichu_icon cell: a FrameLayout root with one TextView, tvItemIcon.
 * inflate creates the cell and hands it to bind, which finds tvItemIcon beneath the root and
 * either builds the binding or throws, naming the missing id.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilatra.yyyt.bookkeeper.R;

/**
 * Binds R.layout.item_rcl_shouru_zhichu_icon: a FrameLayout root holding tvItemIcon.
 */
public final class ItemRclShouruZhichuIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemIcon;

  private ItemRclShouruZhichuIconBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemIcon) {
    this.rootView = rootView;
    this.tvItemIcon = tvItemIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRclShouruZhichuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRclShouruZhichuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView below attaches the view when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rcl_shouru_zhichu_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRclShouruZhichuIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that the error path after the block can name it.
      id = R.id.tvItemIcon;
      TextView tvItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIcon == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a FrameLayout; otherwise ClassCastException is
      // thrown.
      return new ItemRclShouruZhichuIconBinding((FrameLayout) rootView, tvItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
