/*
 * Declares the five id-bearing views of activity_hp_ji_gong_shi_info as final fields and offers
 * static inflate and bind entry points. Each of these entry points ends in ViewDataBinding, which
 * gets the concrete binding from the data-binding mapper.
 */
package com.example.module_hp_ji_gong_shi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_ji_gong_shi.R;

/**
 * Data binding of activity_hp_ji_gong_shi_info, the day's entry screen (no variables).
 */
public abstract class ActivityHpJiGongShiInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etHours;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final RadioGroup rgShift;

  @NonNull
  public final TextView tvDate;

  /**
   * Views arrive in the field order and are only stored; the subclass supplies them.
   */
  protected ActivityHpJiGongShiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave,
      EditText etHours,
      EditText etRate,
      RadioGroup rgShift,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etHours = etHours;
    this.etRate = etRate;
    this.rgShift = rgShift;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityHpJiGongShiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpJiGongShiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; with attachToRoot true the views join root, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityHpJiGongShiInfoBinding>inflateInternal(inflater, R.layout.activity_hp_ji_gong_shi_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpJiGongShiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpJiGongShiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no layout parameters until it is added somewhere.
    return ViewDataBinding.<ActivityHpJiGongShiInfoBinding>inflateInternal(inflater, R.layout.activity_hp_ji_gong_shi_info, null, false, component);
  }

  public static ActivityHpJiGongShiInfoBinding bind(@NonNull View view) {
    // The view must be the root of this layout and carry its layout tag, because the mapper uses
    // that tag to choose the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpJiGongShiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns this layout's binding class for this layout id.
    return (ActivityHpJiGongShiInfoBinding)bind(component, view, R.layout.activity_hp_ji_gong_shi_info);
  }
}
