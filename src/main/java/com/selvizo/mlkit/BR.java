/*
 * Integer ids 0 to 3 that DataBinderMapperImpl maps back to these names.
 */
package com.selvizo.mlkit;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
