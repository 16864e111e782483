package com.selvizo.nudges.repository.constant;

/**
 * Shares codes "1" to "3" with BackGroundType; never mix the two.
 */
public class BorderStyle {

    //1: 纯色 solid
    public static final String SOLID = "1";
    //2：虚线 dashed
    public static final String DASHED = "2";
    //3：点划线 dotted
    public static final String DOTTED = "3";

}
