/*
 * Binding variable ids 0 to 3, which convertBrIdToString turns back into their names.
 */
package com.selvizo.pagebuilder.ui;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
