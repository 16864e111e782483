/*
 * Gives fixed integer ids to the names _all, history, notification and vm.
 */
package com.selvizo.pagebase;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
