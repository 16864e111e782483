package com.selvizo.nudges.util;

/**
 * Constants of the nudges utilities.
 */
public class Const {

    /** Log tag of the nudges display-frequency checks. */
    public static final String NUDGES_VIEW_CEE_PLAT_FREQUENCY = "NUDGES_VIEW_CEE_PLAT_FREQUENCY";
}
