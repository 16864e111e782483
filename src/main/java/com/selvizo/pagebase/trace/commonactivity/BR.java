/*
 * Integer ids 0 to 3 for the data-binding variables; DataBinderMapperImpl maps these ids back to
 * the same names.
 */
package com.selvizo.pagebase.trace.commonactivity;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
