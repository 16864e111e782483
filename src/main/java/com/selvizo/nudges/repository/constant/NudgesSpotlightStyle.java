/*
 * String codes for a spotlight shape: round or box.
 */
package com.selvizo.nudges.repository.constant;

public class NudgesSpotlightStyle {

    public static final String ROUND = "1";
    public static final String BOX = "2";

}
