/*
 * Abstract binding of the work-hours main screen. It holds typed, non-null references to fifteen
 * views of the layout and the bindable data view model, and it offers factories that inflate or
 * bind that layout. The constructor only stores the views it is handed; the subclass that maps the
 * view tree supplies them and implements setData. The overloads without a component pass the
 * default one from DataBindingUtil. Every inflate ends in the base class's inflateInternal, and
 * every bind in its bind, with R.layout.fragment_hp_ji_gong_shi_main.
 */
package com.example.module_hp_ji_gong_shi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_ji_gong_shi.R;
import com.haibin.calendarview.CalendarView;
import com.torvato.lib_base.viewModel.BaseViewModel;

/**
 * Data binding of fragment_hp_ji_gong_shi_main (variable data); the previous, year and next
 * buttons set the current type 1, 2 and 3 of data.
 */
public abstract class FragmentHpJiGongShiMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView hpJgsJrBt;

  @NonNull
  public final TextView hpJgsMainNum1;

  @NonNull
  public final TextView hpJgsMainNum2;

  @NonNull
  public final TextView hpJgsNextBt;

  @NonNull
  public final TextView hpJgsPreBt;

  @NonNull
  public final TextView hpJgsRlTitle;

  @NonNull
  public final TextView hpJgsYear;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvGc;

  @NonNull
  public final TextView tvHb;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvRq;

  /**
   * Backing field of the data variable. The subclass's setData writes it and also marks it dirty
   * and notifies, so a direct write would skip both.
   */
  @Bindable
  protected BaseViewModel mData;

  protected FragmentHpJiGongShiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, CalendarView calendarView, TextView hpJgsJrBt,
      TextView hpJgsMainNum1, TextView hpJgsMainNum2, TextView hpJgsNextBt, TextView hpJgsPreBt,
      TextView hpJgsRlTitle, TextView hpJgsYear, LinearLayout llLayout, TextView tvGc, TextView tvHb,
      TextView tvMoney, TextView tvQq, TextView tvRq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.calendarView = calendarView;
    this.hpJgsJrBt = hpJgsJrBt;
    this.hpJgsMainNum1 = hpJgsMainNum1;
    this.hpJgsMainNum2 = hpJgsMainNum2;
    this.hpJgsNextBt = hpJgsNextBt;
    this.hpJgsPreBt = hpJgsPreBt;
    this.hpJgsRlTitle = hpJgsRlTitle;
    this.hpJgsYear = hpJgsYear;
    this.llLayout = llLayout;
    this.tvGc = tvGc;
    this.tvHb = tvHb;
    this.tvMoney = tvMoney;
    this.tvQq = tvQq;
    this.tvRq = tvRq;
  }

  /**
   * The binding class for this layout implements it: it stores the model, sets the data dirty flag
   * and requests a rebind.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentHpJiGongShiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHpJiGongShiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentHpJiGongShiMainBinding>inflateInternal(inflater, R.layout.fragment_hp_ji_gong_shi_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHpJiGongShiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHpJiGongShiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, and the caller must
    // place it, for example by returning it from onCreateView.
    return ViewDataBinding.<FragmentHpJiGongShiMainBinding>inflateInternal(inflater, R.layout.fragment_hp_ji_gong_shi_main, null, false, component);
  }

  public static FragmentHpJiGongShiMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHpJiGongShiMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base class builds for view, so view must have been
    // inflated from fragment_hp_ji_gong_shi_main for the cast to hold.
    return (FragmentHpJiGongShiMainBinding)bind(component, view, R.layout.fragment_hp_ji_gong_shi_main);
  }
}
