package com.selvizo.nudges.repository.constant;

/**
 * Letter codes; "S" here means star, not slider as in NpsType.
 */
public class RateType {
    //S: 星星 Star
    //T：大拇指 Thumb
    //H：heart
    public static final String STAR = "S";
    public static final String THUMBS = "T";
    public static final String HEART = "H";
}
