/*
 * Single-method callback that reports only a success flag.
 */
package com.selvizo.service.theme;

public interface ThemeDetailListener {
    void onResult(boolean success);
}
