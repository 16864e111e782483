/*
 * Fixed integer ids for data-binding variables, one constant per bound name.
 */
package com.selvizo.basemodule.net;

/**
 * DataBinding 数据
 */
public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
