/*
 * Integer ids for bindable property names used by data binding, with _all at 0.
 */
package com.selvizo.ottpackage;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
