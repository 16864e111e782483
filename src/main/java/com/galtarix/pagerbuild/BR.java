/*
 * Constant ids for the data binding variable names used here, 0–3.
 */
package com.galtarix.pagerbuild;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
