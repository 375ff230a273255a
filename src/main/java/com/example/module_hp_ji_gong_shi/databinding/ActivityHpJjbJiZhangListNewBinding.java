package com.example.module_hp_ji_gong_shi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of activity_hp_jjb_ji_zhang_list_new (no variables, no bound views); the module's mapper makes its Impl.
 */
public abstract class ActivityHpJjbJiZhangListNewBinding extends ViewDataBinding {
  protected ActivityHpJjbJiZhangListNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
