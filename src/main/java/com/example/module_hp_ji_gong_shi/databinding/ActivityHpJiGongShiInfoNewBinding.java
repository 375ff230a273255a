package com.example.module_hp_ji_gong_shi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of activity_hp_ji_gong_shi_info_new (no variables, no bound views); the module's mapper makes its Impl.
 */
public abstract class ActivityHpJiGongShiInfoNewBinding extends ViewDataBinding {
  protected ActivityHpJiGongShiInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
