/*
 * Bindable property ids, which InnerBrLookup in DataBinderMapperImpl maps back to names.
 */
package com.selvizo.tt;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
