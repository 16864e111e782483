/*
 * Integer ids for the data-binding variables; the mapper's name table mirrors them.
 */
package com.selvizo.custom.tm.dialog;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
