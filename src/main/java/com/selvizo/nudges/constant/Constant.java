/*
 * String constants for Y and N flags, the text forms of true and false, an empty JSON object and a
 * key named NUDGES_GSON.
 */
package com.selvizo.nudges.constant;

/**
 * @ClassName Constant
 */
public class Constant {
    public static final String Y = "Y";
    public static final String N = "N";
    public static final String FALSE="false";
    public static final String TRUE="true";
    public static final String EMPTY_JSON = "{}";
    public static final String NUDGES_GSON="NUDGES_GSON";

}
