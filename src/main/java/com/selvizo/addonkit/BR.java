/*
 * Integer ids for data-binding variables, with _all set to zero.
 */
package com.selvizo.addonkit;

public class BR {
    public static final int _all = 0;
    public static final int history = 1;
    public static final int notification = 2;
    public static final int vm = 3;
}
