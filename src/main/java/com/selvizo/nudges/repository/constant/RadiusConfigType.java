/*
 * String codes for corner radius: one radius for all four corners, or a separate radius per
 * corner.
 */
package com.selvizo.nudges.repository.constant;

public class RadiusConfigType {
    //1:四角radius相同
    public static final String ALL_CORNER = "1";
    //2：四角radius不同
    public static final String SINGLE_CORNER = "2";
}
