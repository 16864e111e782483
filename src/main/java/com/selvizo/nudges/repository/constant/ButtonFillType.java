/*
 * String codes "1" to "5" for button rendering: outline, fill, text only, icon only, or icon with
 * text.
 */
package com.selvizo.nudges.repository.constant;

public class ButtonFillType {
    //1：outline，2：fill，3：text only，4：icon only,5:icon+text

    public static final String Outline = "1";
    public static final String Fill = "2";
    public static final String Text_Only = "3";
    public static final String Icon = "4";
    public static final String Icon_Text = "5";

}
