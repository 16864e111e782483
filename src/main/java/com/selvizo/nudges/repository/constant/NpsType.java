package com.selvizo.nudges.repository.constant;

/**
 * "S" here means slider; in RateType the same letter means star.
 */
public class NpsType {
    //S slider
    //C click
    public static final String SLIDER = "S";
    public static final String CLICK = "C";
}
