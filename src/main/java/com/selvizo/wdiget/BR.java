/*
 * Int ids 0 to 3 for bindable names, which DataBinderMapperImpl's InnerBrLookup maps back to
 * strings.
 */
package com.selvizo.wdiget;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
