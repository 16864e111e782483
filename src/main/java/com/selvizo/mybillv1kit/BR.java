package com.selvizo.mybillv1kit;

/**
 * Binding variable ids of this module; 0 stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
