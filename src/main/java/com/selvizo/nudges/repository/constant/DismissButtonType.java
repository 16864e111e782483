/*
 * String codes for the close control: a filled button or an icon button.
 */
package com.selvizo.nudges.repository.constant;

public class DismissButtonType {
    //关闭按钮：1：填充按钮，2：icon按钮
    public static final String FILLED_BUTTON = "1";
    public static final String ICON_BUTTON = "2";
}
