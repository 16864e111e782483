/*
 * Codes for whether input text is free text or numeric.
 */
package com.selvizo.nudges.repository.constant;

public class InputTextFormatType {
    //输入framet类型：TEXT，NUM
    public static final String TEXT = "TEXT";
    public static final String NUM = "NUM";
}
