package com.example.module_hp_da_ka;

/**
 * Property ids of this module's bindings: _all takes 0 and data takes 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
