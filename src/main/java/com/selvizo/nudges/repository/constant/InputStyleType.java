/*
 * Letter codes for single-line or multi-line input fields.
 */
package com.selvizo.nudges.repository.constant;

public class InputStyleType {
    //输入框样式 单行：S，多行：M
    public static final String SINGLE_LINE = "S";
    public static final String MULTI_LINE = "M";
}
