/*
 * Holds the preference key names for the page layer, adding to the keys inherited from SPKey. Each
 * constant is only a name: stored entries are filed under its string value, not under the
 * constant's identifier.
 */
package com.selvizo.pagebase.base;

import com.selvizo.basemodule.constant.SPKey;

public class ClpSPKey extends SPKey {

    /**
     * Renaming a constant leaves saved data alone, but changing its string value makes entries
     * saved under the old value unreachable. For example, the money-hiding key is stored under
     * SP_MONEY_SHOW.
     */
    public static final String SP_FIREBASE_DEVICE_TOKEN = "SP_FIREBASE_DEVICE_TOKEN";

    public static final String SP_ACCOUNT_THEME_CODE = "SP_ACCOUNT_THEME_CODE";

    public static final String SP_ACCOUNT_FIRST_INSTALL = "SP_ACCOUNT_FIRST_INSTALL";

    // 金额设置隐藏key
    public static final String SP_MONEY_HID = "SP_MONEY_SHOW";

    // 推送消息
    public static final String SP_NOTIFATION = "SP_NOTIFATION";

    // 最后一个小程序
    public static final String SP_LAST_TINY_APP = "SP_LAST_TINY_APP";

    // 版本更新 是否强制更新
    public static final String SP_VERSION_FORCE_UPDATE = "SP_VERSION_FORCE_UPDATE";

    // 版本更新 是否被提示过更新
    public static final String SP_VERSION_HAS_REMIND_UPDATE = "SP_VERSION_HAS_REMIND_UPDATE";

    // 版本更新 google更新版本号
    public static final String SP_VERSION_GOOGLE_VERSION = "SP_VERSION_GOOGLE_VERSION";

    // 版本更新 新版本相关信息
    public static final String SP_VERSION_MODEL = "SP_VERSION_MODEL";

    // WSC base url
    public static final String SP_WSC_BASE_URL = "SP_WSC_BASE_URL";

    // WSC 版本号
    public static final String SP_WSC_VERSION = "SP_WSC_VERSION";

    // 数据流持久化缓存
    public static final String SP_DATA_FLOW_PERSISTENCE = "SP_DATA_FLOW_PERSISTENCE";
}
