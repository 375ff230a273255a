/*
 * Declares the data-binding holder for the fragment_my_mine layout, exposing its ComposeView as
 * composeview. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with that layout id. Overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated versions that take one.
 */
package com.torvato.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.R;

public abstract class FragmentMyMineBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeview;

  protected FragmentMyMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeview) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeview = composeview;
  }

  @NonNull
  public static FragmentMyMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stands in for the missing component argument; the layout id and attach
    // flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal gets the layout id, parent and attach flag, and its result is typed as this
    // binding.
    return ViewDataBinding.<FragmentMyMineBinding>inflateInternal(inflater, R.layout.fragment_my_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentMyMineBinding>inflateInternal(inflater, R.layout.fragment_my_mine, null, false, component);
  }

  public static FragmentMyMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding's bind returns a FragmentMyMineBinding for this layout id.
    return (FragmentMyMineBinding)bind(component, view, R.layout.fragment_my_mine);
  }
}
