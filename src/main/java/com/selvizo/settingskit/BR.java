/*
 * Data-binding variable ids; _all, zero, stands for every variable.
 */
package com.selvizo.settingskit;

public class BR
{
    public static final int _all = 0;
    public static final int vm =3;
    public static final int history =1;
    public static final int notification =2;
}
