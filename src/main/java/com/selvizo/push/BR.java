/*
 * Integer ids for this module's data-binding variables. DataBinderMapperImpl maps the same ids
 * back to their names.
 */
package com.selvizo.push;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
