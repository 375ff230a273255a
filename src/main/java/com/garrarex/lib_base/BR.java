/*
 * Integer ids for bindable properties: _all is 0, data is 1.
 */
package com.garrarex.lib_base;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

}
