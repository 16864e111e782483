/*
 * Names the events for the page-builder screens as string keys, adding to those inherited from
 * BaseEventConstants so both sets can be reached through this class. Each value equals its field
 * name, e.g. EVENT_REFRESH_HOME holds "EVENT_REFRESH_HOME". Because of that, no two fields
 * declared here share a key.
 */
package com.selvizo.pagebuilder.ui.constant;

import com.selvizo.basemodule.constant.BaseEventConstants;

/**
 * @Desc PB page builder
 * event
 */
public class PBEventConstants extends BaseEventConstants {

    /**
     *  余额刷新
     */
    public static final String EVENT_HOME_BALANCE_REFRESH = "EVENT_HOME_BALANCE_REFRESH";
    /**
     * 服务列表刷新
     */
    public static final String EVENT_HOME_REFRESH_SERVICE_TRANSFER = "EVENT_HOME_REFRESH_SERVICE_TRANSFER";
    /**
     * 主页打开抽屉
     */
    public static final String EVENT_HOME_OPEN_DRAWER = "EVENT_HOME_OPEN_DRAWER";
    /**
     * 刷新轻应用
     */
    public static final String EVENT_HOME_REFRESH_TINY_APP = "EVENT_HOME_REFRESH_TINY_APP";

    /**
     * 刷新服务
     */
    public static final String EVENT_SERVICE_REFRESH = "EVENT_SERVICE_REFRESH";

    /**
     * iframe内部请求打开subs选择
     */
    public static final String EVENT_OPEN_SUBS_SELECT_POP = "EVENT_OPEN_SUBS_SELECT_POP";

    /**
     * 获取 收件箱数量
     */
    public static final String EVENT_PB_INBOX_COUNT = "EVENT_PB_INBOX_COUNT";

    /**
     * 刷新 头像
     */
    public static final String EVENT_REFRESH_AVATAR = "EVENT_REFRESH_AVATAR";

    /**
     * 刷新 首页
     */
    public static final String EVENT_REFRESH_HOME = "EVENT_REFRESH_HOME";

    /**
     * 首页曝光
     */
    public static final String EVENT_EXPOSURE = "EVENT_EXPOSURE";

    /**
     * H5 主题
     */
    public static final String EVENT_CHANGE_THEME = "EVENT_CHANGE_THEME";

    /**
     * Its text lacks the EVENT_ prefix the other keys carry, so code that picks keys out by that
     * prefix won't include it.
     */
    public static final String DASHBOARD_MCCM_RESP = "DASHBOARD_MCCM_RESP";

    public static final String EVENT_UPDATE_ADDRESS = "EVENT_UPDATE_ADDRESS";
    /**
     * The digit is part of the key. Keys are matched as whole strings, so EVENT_SHOW_GUIDE_3 and
     * EVENT_SHOW_GUIDE_6 reach different listeners.
     */
    public static final String EVENT_SHOW_GUIDE_3 = "EVENT_SHOW_GUIDE_3";
    public static final String EVENT_SHOW_GUIDE_6 = "EVENT_SHOW_GUIDE_6";
    public static final String EVENT_UPDATE_ACTIVITY = "EVENT_UPDATE_ACTIVITY";
    public static final String EVENT_UPDATE_MY_BILL = "EVENT_UPDATE_MY_BILL";
}
