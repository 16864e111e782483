/*
 * Integer ids for binding variables, matching the names registered in DataBinderMapperImpl.
 */
package com.selvizo.clp.ads;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
