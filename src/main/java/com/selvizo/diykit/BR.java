/*
 * Integer ids for bindable variable names used by this module.
 */
package com.selvizo.diykit;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
