/*
 * Integer ids for bindable variable names, matched by the mapper's reverse lookup.
 */
package com.selvizo.vouchers;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
