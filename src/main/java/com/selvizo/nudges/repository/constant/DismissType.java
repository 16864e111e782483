/*
 * Letter codes for dismissal: an added close button (A), a click (C), or automatic (B).
 */
package com.selvizo.nudges.repository.constant;

public class DismissType {

    //添加显示关闭按钮：A，点击按钮关闭：C，自动关闭：B
    public static final String ADD_CLOSE_BUTTON = "A";
    //点击按钮关闭：C
    public static final String CLICK_CLOSE = "C";
    //自动关闭：B
    public static final String AUTO_CLOSE = "B";

}
