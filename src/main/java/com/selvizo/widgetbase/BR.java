/*
 * Assigns fixed int ids 0 to 3 to four named constants.
 */
package com.selvizo.widgetbase;

public class BR {
    public static final int _all = 0;
    public static final int history = 1;
    public static final int notification = 2;
    public static final int vm = 3;
}
