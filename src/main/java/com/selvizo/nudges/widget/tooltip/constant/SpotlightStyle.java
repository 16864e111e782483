/*
 * Integer constants for two spotlight shapes: rounded rectangle 0, circle 1.
 */
package com.selvizo.nudges.widget.tooltip.constant;

public class SpotlightStyle {
    public static final int ROUNDRECT = 0;
    public static final int CIRCLE = 1;
}
