/*
 * Maps bindable property names to the integer ids used by data binding.
 */
package com.selvizo.passwordkit;

/**
 * 生成自动绑定数据的约定类。 DataBinding 依赖的类
 */
public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
