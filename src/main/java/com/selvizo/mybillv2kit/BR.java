/*
 * Integer ids for data-binding variables; _all, zero, refers to every bindable property.
 */
package com.selvizo.mybillv2kit;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
