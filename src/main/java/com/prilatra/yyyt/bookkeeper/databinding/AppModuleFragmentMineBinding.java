/*
 * Wraps the app_module_fragment_mine layout, and its binding exposes only the root view. bind does
 * no child lookups: it rejects null, casts the view to ConstraintLayout and stores it, and both
 * inflate methods end in bind.
 */
package com.prilatra.yyyt.bookkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilatra.yyyt.bookkeeper.R;

public final class AppModuleFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AppModuleFragmentMineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppModuleFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when asked; in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.app_module_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleFragmentMineBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would be stored, and getRoot
    // would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppModuleFragmentMineBinding((ConstraintLayout) rootView);
  }
}
