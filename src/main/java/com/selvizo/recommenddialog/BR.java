/*
 * Integer ids for binding variable names; DataBinderMapperImpl maps these same numbers back to
 * their names.
 */
package com.selvizo.recommenddialog;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
