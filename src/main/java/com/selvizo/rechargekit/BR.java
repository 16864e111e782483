/*
 * Integer IDs for binding variables, mirrored by name in DataBinderMapperImpl's InnerBrLookup.
 */
package com.selvizo.rechargekit;

/**
 * 数据绑定变量 ID
 */
public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
