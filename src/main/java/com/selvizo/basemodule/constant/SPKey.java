/*
 * Lists the key names for values kept in SharedPreferences: environment config, device-info
 * reporting, first-launch and login flags, user identity and tokens, language choices, account
 * type, menu ids, device tokens and a launch-page cache. Every value equals its constant name
 * except APP_LANGUAGE. Renaming a constant keeps stored data readable, but changing a value leaves
 * data saved under the old key unread.
 */
package com.selvizo.basemodule.constant;

/**
 * 常用的SharedPreferences Key
 */
public class SPKey {

    public static final String APP_ENV_CONFIG = "APP_ENV_CONFIG";

    /**
     * Device-info reporting uses three separate keys, for time, interval and token, and each is
     * read on its own.
     */
    public static final String SP_REPORT_DEVICE_INFO_TIME = "SP_REPORT_DEVICE_INFO_TIME";

    public static final String SP_REPORT_DEVICE_INFO_INTERVAL = "SP_REPORT_DEVICE_INFO_INTERVAL";

    public static final String SP_REPORT_DEVICE_INFO_TOKEN = "SP_REPORT_DEVICE_INFO_TOKEN";

    /**
     * Use of this key triggers a deprecation warning. SP_FIRST_LOGIN_SUCCESS is a different key,
     * so data stored under this one is not read through it.
     */
    @Deprecated
    public static final String SP_FIRST_LOGIN = "SP_FIRST_LOGIN";

    public static final String SP_FIRST_LOGIN_SUCCESS = "SP_FIRST_LOGIN_SUCCESS";

    /**
     * This is the only key whose stored value differs from its name. The value is the lower-case
     * app_language.
     */
    public static final String APP_LANGUAGE = "app_language";

    public static final String SP_FIRST_INSTALL = "SP_FIRST_INSTALL";

    public static final String SP_LAST_INSTALL_VERSION = "SP_LAST_INSTALL_VERSION";

    public static final String SP_AGREE_POLICY = "SP_AGREE_POLICY";

    public static final String SP_USER_PHONE = "SP_USER_PHONE";

    /**
     * This key is separate from SP_ACCESS_TOKEN further down, so the two hold independent values.
     */
    public static final String SP_USER_TOKEN = "SP_USER_TOKEN";

    /**
     * The selected language and the default language are stored under different keys, so clearing
     * one leaves the other in place.
     */
    public static final String SP_CLP_SELECT_LANGUAGE = "SP_CLP_SELECT_LANGUAGE";

    public static final String SP_CLP_DEFAULT_LANGUAGE = "SP_CLP_DEFAULT_LANGUAGE";

    public static final String SP_LOGIN_REMEMBER_ME = "SP_LOGIN_REMEMBER_ME";

    public static final String SP_LOGIN_ERROR_COUNT = "SP_LOGIN_ERROR_COUNT";

    public static final String SP_CURRENCY_SYMBOL = "SP_CURRENCY_SYMBOL";

    public static final String SP_ICON_NAME = "SP_ICON_NAME";

    public static final String SP_USER_AUTO_LOGIN = "SP_USER_AUTO_LOGIN";

    public static final String SP_USER_EMAIL = "SP_USER_EMAIL";

    public static final String SP_CLP_LANGUAGE_FOLLOW_SYSTEM_FLAG = "SP_CLP_LANGUAGE_FOLLOW_SYSTEM_FLAG";

    public static final String SP_CLP_SUPPORT_LANGUAGE = "SP_CLP_SUPPORT_LANGUAGE";

    public static final String SP_USER_INFO = "SP_USER_INFO";

    public static final String SP_USER_AVATAR = "SP_USER_AVATAR";

    public static final String SP_GRAY_RELEASE = "SP_GRAY_RELEASE";

    public static final String SP_TASK_CODE = "SP_TASK_CODE";

    /**
     * 客户ID
     */
    public static final String SP_CUST_ID = "SP_CUST_ID";

    /**
     * 号码
     */
    public static final String SP_USER_ACCNBR = "SP_USER_ACCNBR";

    /**
     * 个人账户ID
     */
    public static final String SP_ACCOUNT_ID = "SP_ACCOUNT_ID";

    /**
     * 用户登录账号的类型 postpaid prepaid hybrid
     */
    public static final String SP_ACCOUNT_TYPE = "SP_ACCOUNT_TYPE";

    /**
     * 用户登录账号的类型 字符串 postpaid prepaid hybrid
     */
    public static final String SP_ACCOUNT_STRING_TYPE = "SP_ACCOUNT_STRING_TYPE";

    /**
     * 用户订阅ID
     */
    public static final String SP_SUBS_ID = "SP_SUBS_ID";

    /**
     * 左侧菜单id
     */
    public static final String SP_MENU_IDS = "SP_MENU_IDS";

    /**
     * 左侧菜单id
     */
    public static final String SP_MENU_TINY_IDS = "SP_MENU_TINY_IDS";

    /**
     * 用户token
     */
    public static final String SP_ACCESS_TOKEN = "SP_ACCESS_TOKEN";

    /**
     * DEVICE_TOKEN and HUAWEI_DEVICE_TOKEN are separate keys, so each token is stored and read
     * independently.
     */
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";

    public static final String HUAWEI_DEVICE_TOKEN = "HUAWEI_DEVICE_TOKEN";

    /**
     * launch page cache bg img
     */
    public static final String SP_LAUNCH_PAGE_CACHE = "SP_LAUNCH_PAGE_CACHE";

    public static final String SP_MEID = "SP_MEID";

    public static final String SP_OFFER_ID = "SP_OFFER_ID";

}
