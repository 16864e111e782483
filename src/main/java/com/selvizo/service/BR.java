/*
 * Integer ids for data-binding variables, numbered 0 to 3 with _all as 0.
 */
package com.selvizo.service;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
