package com.example.module_hp_ji_gong_shi.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of fragment_hp_jgs_tong_ji_main_new (no variables, no bound views); the module's mapper makes its Impl.
 */
public abstract class FragmentHpJgsTongJiMainNewBinding extends ViewDataBinding {
  protected FragmentHpJgsTongJiMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
