/*
 * String codes "1" to "7" for nudge placement: automatic, above, under, left, right, middle, or
 * bottom. Because they are strings, compare them with equals rather than ==.
 */
package com.selvizo.nudges.repository.constant;

public class NudgesPosition {
    public static final String Auto = "1";
    public static final String Above = "2";
    public static final String Under = "3";
    public static final String Left = "4";
    public static final String Right = "5";
    public static final String Middle = "6";
    public static final String Bottom = "7";
}
