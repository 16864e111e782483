/*
 * Reports whether a theme-detail request succeeded as one boolean.
 */
package com.selvizo.servicev2.theme;

public interface ThemeDetailListener {
    public void onResult(boolean isSuccess);
}
