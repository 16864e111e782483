/*
 * Integer ids of bindable variables; DataBinderMapperImpl maps them back to names.
 */
package com.selvizo.promoparticipation;

public class BR {
  public static final int _all = 0;

  public static final int history = 1;

  public static final int notification = 2;

  public static final int vm = 3;
}
