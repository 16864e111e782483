/*
 * Integer ids for the bindable names used by this module's layouts; InnerBrLookup maps the same
 * ids back to these names.
 */
package com.selvizo.home.ui;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
