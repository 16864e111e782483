/*
 * Adds string event keys to the ones inherited from BaseEventConstants, covering the home loading
 * indicator, left menu clicks, plan changes, drawer refresh, auto reload, auto top-up, exposure
 * and an operation event. Each constant is only a name with a string value, and the value is what
 * code passes around, not the constant name.
 */
package com.selvizo.pagebase;

import com.selvizo.basemodule.constant.BaseEventConstants;

public class ClpEventConstants  extends BaseEventConstants {

    public static final String EVENT_DISMISS_HOME_LOADING = "EVENT_DISMISS_HOME_LOADING";
    public static final String EVENT_SHOW_HOME_LOADING = "EVENT_SHOW_HOME_LOADING";

    public static final String EVENT_LEFT_MENU_CLICKED = "EVENT_LEFT_MENU_CLICKED";

    public static final String EVENT_CHANGE_PLAN_SUCCESS = "EVENT_CHANGE_PLAN_SUCCESS";

    public static final String EVENT_REFRESH_DRAWER_INFO = "EVENT_REFRESH_DRAWER_INFO";


    public static final String EVENT_AUTO_RELOAD_ON = "EVENT_ANTO_RELOAD_ON";
    public static final String EVENT_AUTO_RELOAD_OFF = "EVENT_ANTO_RELOAD_OFF";
    public static final String EVENT_CLOSE_AUTO_TOP_UP = "EVENT_CLOSE_AUTO_TOP_UP";
    public static final String EVENT_EXPOSURE = "EVENT_EXPOSURE";

    public static final String EVENT_OPERATION_N = "EVENT_OPERATION_N";
}
