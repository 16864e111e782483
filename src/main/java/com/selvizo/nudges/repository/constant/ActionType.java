/*
 * String codes for a clicked action: close, open a URL, or invoke an SDK action.
 */
package com.selvizo.nudges.repository.constant;

public class ActionType {
    //1: Close/消失
    public static final String CLOSE = "1";
    //2：跳转网址
    public static final String LAUNCH_URL = "2";
    //3: SDK x特殊方法
    public static final String INVOKE_ACTION = "3";

}
