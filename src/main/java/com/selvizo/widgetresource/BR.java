/*
 * Supplies four fixed int ids, 0 through 3, that data-binding lookups use by name.
 */
package com.selvizo.widgetresource;

/**
 * Description:databinding中资源映射
 **/
public class BR {
    public static final int _all = 0;
    public static final int history = 1;
    public static final int notification = 2;
    public static final int vm = 3;
}
