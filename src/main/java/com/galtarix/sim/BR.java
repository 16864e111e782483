/*
 * Integer property ids 0 to 3; DataBinderMapperImpl maps each id back to its name.
 */
package com.galtarix.sim;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
