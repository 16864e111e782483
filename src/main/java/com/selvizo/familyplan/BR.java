package com.selvizo.familyplan;

/**
 * <p>
 * 通用的bind id访问者，库模块中布局文件的每个变量都对应这里的一个字段。
 * Access class for ids the library module's layout variables.
 * Each variable in a layout that does not correspond to an id here will have a value of 0.
 */
public class BR {
  /**
   * Id 0 is reserved for _all, which tells bindings that every property changed.
   */
  public static final int _all = 0;
  public static final int history = 1;
  public static final int notification = 2;
  public static final int vm = 3;
}
