/*
 * Four preset date windows, from today back to the last ninety days.
 */
package com.selvizo.autopaykit.utils;

public enum DateRange {
    TODAY,
    LAST_7_DAYS,
    LAST_30_DAYS,
    LAST_90_DAYS
}
