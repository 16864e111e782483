/*
 * String codes for beacon styles; only "3" and "4" are defined.
 */
package com.selvizo.nudges.repository.constant;

public class BeaconStyle {
    //inner highlight
    public static final String INNER_HIGHLIGHT = "3";
    //filled+highlight
    public static final String FILLED_HIGHLIGHT = "4";
}
