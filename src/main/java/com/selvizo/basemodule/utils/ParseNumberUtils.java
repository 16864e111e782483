/*
 * Parses numeric strings into int, long, float or double, returning a caller-given default, or 0
 * in the one-argument overloads, instead of throwing. Input must first match REGEX before the
 * platform parser is tried.
 */
package com.selvizo.basemodule.utils;

import android.util.Log;

import com.blankj.utilcode.util.RegexUtils;

public class ParseNumberUtils {

    private static final String TAG = "ParseNumberUtils";
    /**
     * Optional sign, at least one digit, then an optional fraction with at least one digit; ".5",
     * "5.", "1e3" and padded text fall back to the default.
     */
    private static final String REGEX = "^(\\-|\\+)?\\d+(\\.\\d+)?$";

    public static int parseInt(String s) {
        return parseInt(s, 0);
    }

    public static  int parseInt(String s, int defaultValue){
        int value = defaultValue;
        try {
            if (RegexUtils.isMatch(REGEX, s)) {
                // "1.5" passes the pattern but Integer.parseInt rejects it, as it does the
                // out-of-range "3000000000", so both return the default through the catch.
                value = Integer.parseInt(s);
            }
        } catch (Exception e) {
            Log.e(TAG, "format exception");
        }
        return value;
    }

    public static long parseLong(String s) {
        return parseLong(s, 0);
    }

    public static long parseLong(String s, long defaultValue){
        long value = defaultValue;
        try {
            if (RegexUtils.isMatch(REGEX, s)) {
                value = Long.parseLong(s);
            }
        } catch (Exception e) {
            Log.e(TAG, "format exception");
        }
        return value;
    }

    public static float parseFloat(String s) {
        return parseFloat(s, 0);
    }

    public static  float parseFloat(String s, float defaultValue){
        float value = defaultValue;
        try {
            if (RegexUtils.isMatch(REGEX, s)) {
                value = Float.parseFloat(s);
            }
        } catch (Exception e) {
            Log.e(TAG, "format exception");
        }
        return value;
    }

    public static double parseDouble(String s) {
        return parseDouble(s, 0);
    }

    public static double parseDouble(String s, double defaultValue) {
        double value = defaultValue;
        try {
            if (RegexUtils.isMatch(REGEX, s)) {
                value = Double.parseDouble(s);
            }
        } catch (Exception e) {
            Log.e(TAG, "format exception");
        }
        return value;
    }
}
