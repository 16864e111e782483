/*
 * Holds the preference key for the icon name currently shown.
 */
package com.selvizo.changeicon.constant;

public class IconConstant {

    /**
     * 当前显示的应用图标
     */
    public static final String SP_ICON_SHOWING ="ICON_SHOWING";
}
