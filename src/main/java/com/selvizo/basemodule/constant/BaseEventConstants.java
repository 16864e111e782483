/*
 * Names global notification events as string keys: login results, subscription and balance
 * changes, refresh requests for home, menu, avatar and quick-access items, web updates, closing
 * activities, and completed biometric or eKYC checks. A sender and a receiver must use the exact
 * same string. Most values repeat their constant name in upper case, but three are lower case, so
 * a listener that matches on the name's text would miss those three.
 */
package com.selvizo.basemodule.constant;

/**
 * 全局事件通知常量
 */

public class BaseEventConstants {
    /**
     * The four login constants separate success, an interface error, a face error and a general
     * failure, so a listener can react to each outcome on its own.
     */
    public static final String EVENT_LOGIN_SUCCESS = "EVENT_LOGIN_SUCCESS";
    public static final String EVENT_LOGIN_INTERFACE_ERROR = "EVENT_LOGIN_INTERFACE_ERROR";
    public static final String EVENT_LOGIN_FACE_ERROR = "EVENT_LOGIN_FACE_ERROR";
    public static final String EVENT_LOGIN_FAILED = "EVENT_LOGIN_FAILED";      // Trigger event on failed login
    public static final String EVENT_SUBS_CHANGE = "EVENT_SUBS_CHANGE";        // Trigger event on subscription change

    public static final String EVENT_IS_TERMS_AGREE = "EVENT_IS_TERMS_AGREE";              //Has the user agreed to the agreement
    /**
     * The value is lower case, event_theme_restart, unlike the constant's name.
     */
    public static final String EVENT_THEME_RESTART = "event_theme_restart";

    public static final String EVENT_NO_CONNECTION = "EVENT_NO_CONNECTION";

    public static final String EVENT_REFRESH_LEFT_MENU = "EVENT_REFRESH_LEFT_MENU";

    public static final String EVENT_SIM_ICCID = "EVENT_SIM_ICCID";

    public static final String EVENT_LOGIN_OUT = "EVENT_LOGIN_OUT";

    /**
     * The value is lower case, event_oauth_login_register.
     */
    public static final String EVENT_OAUTH_LOGIN_REGISTER = "event_oauth_login_register";

    public static final String EVENT_UPDATE_USERINFO = "EVENT_UPDATE_USERINFO";

    /**
     * EVENT_UPDATE_MY_BALANCE and EVENT_REFRESH_BALANCE are distinct strings, so a listener for
     * one does not receive the other.
     */
    public static final String EVENT_UPDATE_MY_BALANCE = "EVENT_UPDATE_MY_BALANCE";

    public static final String EVENT_SHOW_MAINTENANCE = "EVENT_SHOW_MAINTENANCE";

    public static final String EVENT_REFRESH_BALANCE = "EVENT_REFRESH_BALANCE";

    public static final String EVENT_HOME_CAN_SHOW_NUDGES = "EVENT_HOME_CAN_SHOW_NUDGES";

    public static final String EVENT_OPEN_ACCOUNT_INFO_DIALOG = "EVENT_OPEN_ACCOUNT_INFO_DIALOG";

    public static final String EVENT_REFRESH_PB = "EVENT_REFRESH_PB";

    public static final String EVENT_GO_SHOP_HOME = "EVENT_GO_SHOP_HOME";

    public static final String EVENT_REFRESH_HOME = "EVENT_REFRESH_HOME";

    /**
     * javascript event
     */
    public static final String EVENT_UPDATE_WEB = "EVENT_UPDATE_WEB";

    /**
     * This is separate from EVENT_UPDATE_WEB. A receiver of the general web update does not get
     * task list updates unless it also listens for this value.
     */
    public static final String EVENT_UPDATE_WEB_TASKLIST = "EVENT_UPDATE_WEB_TASKLIST";

    /**
     * The value is lower case, event_finish_activity. It is also distinct from
     * EVENT_FINISH_PAY_ACTIVITY.
     */
    public static final String EVENT_FINISH_ACTIVITY = "event_finish_activity";

    public static final String EVENT_SHARE_ACTION = "EVENT_SHARE_ACTION";

    /**
     * The three quick-access refresh events, for products, applets and account products, are
     * separate strings, so each needs its own listener.
     */
    public static final String EVENT_REFRESH_QUICK_ACCESS_PROD = "EVENT_REFRESH_QUICK_ACCESS_PROD";

    public static final String EVENT_REFRESH_QUICK_ACCESS_PROD_APPLET = "EVENT_REFRESH_QUICK_ACCESS_PROD_APPLET";

    public static final String EVENT_REFRESH_ACCOUNT_QUICK_ACCESS_PROD = "EVENT_REFRESH_ACCOUNT_QUICK_ACCESS_PROD";

    public static final String EVENT_REFRESH_AVATAR = "EVENT_REFRESH_AVATAR";

    public static final String EVENT_GO_BACK_HOME = "EVENT_GO_BACK_HOME";

    public static final String EVENT_FINISH_PAY_ACTIVITY = "EVENT_FINISH_PAY_ACTIVITY";
    /* Trigger event on left menu clicking */
    public static final String EVENT_LEFT_MENU_CLICKED = "EVENT_LEFT_MENU_CLICKED";

    /**
     * country search event
     */
    public static final String EVENT_COUNTRY_SEARCH = "EVENT_COUNTRY_SEARCH";


    // Trigger event on biometric success
    public static final String EVENT_BIOMETRIC_SUCCESS = "EVENT_BIOMETRIC_SUCCESS";

    // Trigger event on ekyc successfully completed
    public static final String EVENT_EKYC_SUCCESS = "EVENT_EKYC_SUCCESS";

    // Trigger event on detail sub screen updation
    public static final String EVENT_UPDATE_SUBS_DETAIL = "EVENT_UPDATE_SUBS_DETAIL";

    // Trigger event for drawer open
    public static final String EVENT_HOME_OPEN_DRAWER = "EVENT_HOME_OPEN_DRAWER";

    // Trigger event on user credit load
    public static final String EVENT_UPDATE_LOAN_INFO = "EVENT_UPDATE_LOAN_INFO";
}
