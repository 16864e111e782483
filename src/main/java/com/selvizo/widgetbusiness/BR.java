/*
 * Holds fixed integer ids zero to three under named constants.
 */
package com.selvizo.widgetbusiness;

public class BR {
    public static final int _all = 0;
    public static final int history = 1;
    public static final int notification = 2;
    public static final int vm = 3;
}
