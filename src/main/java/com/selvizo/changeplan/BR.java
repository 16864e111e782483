/*
 * Numeric ids for the data binding variables named below, from 0.
 */
package com.selvizo.changeplan;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
