/*
 * Letter codes that scope a floating action to all pages or the current page.
 */
package com.selvizo.nudges.repository.constant;

public class FloatActionStyle {

    //全部页面
    public static final String ALL_PAGES = "A";
    //当前页面
    public static final String CURRENT_PAGE = "C";

}
