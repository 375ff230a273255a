/*
 * View binding for item_popwindow, whose only view is a TextView root. inflate never lets the
 * inflater attach; it adds the view to parent itself when attachToParent is true. bind then casts
 * the root to TextView and stores it in both fields.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilatra.yyyt.bookkeeper.R;

/**
 * The layout root is itself the TextView, so rootView and tvWalletType are the same object.
 */
public final class ItemPopwindowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWalletType;

  private ItemPopwindowBinding(@NonNull TextView rootView, @NonNull TextView tvWalletType) {
    this.rootView = rootView;
    this.tvWalletType = tvWalletType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated view itself, not parent, which is what
    // bind needs; attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_popwindow, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopwindowBinding bind(@NonNull View rootView) {
    // Catches a null view passed in from Java despite the annotation, failing with the parameter's
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvWalletType = (TextView) rootView;

    return new ItemPopwindowBinding((TextView) rootView, tvWalletType);
  }
}
