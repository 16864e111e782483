/*
 * String codes for background fill: solid colour, gradient, or image.
 */
package com.selvizo.nudges.repository.constant;

public class BackGroundType {

    //1: 纯色填充
    public static final String SOLID = "1";
    //2：渐变色填充
    public static final String GRADIENT = "2";
    //3：图片填充
    public static final String IMAGE = "3";

}
