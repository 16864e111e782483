/*
 * String codes for where a jump opens: in-app, external browser, or in-app WebView.
 */
package com.selvizo.nudges.repository.constant;

public class ActionJumpType {
    //在当前应用内部跳转
    public static final String INNER = "1";
    //使用浏览器跳转
    public static final String BROWSER = "2";
    //在应用内部webview
    public static final String INNER_WEB = "3";

}
