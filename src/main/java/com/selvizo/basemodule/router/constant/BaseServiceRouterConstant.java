/*
 * Collects fixed route path strings, one per service provider, each in the form /group/service.
 * Callers that share these constants use exactly the same key strings, so a change to any value
 * here affects every lookup that uses that constant.
 */
package com.selvizo.basemodule.router.constant;

public class BaseServiceRouterConstant {

    //AI 服务
    public static final String AI_ASSISTANT_SERVICE = "/iw_ai_assistant/service";

    // mpaas 服务
    public static final String MPAAS_SERVICE = "/iw_mpaas/service";

    // change icon
    public static final String APP_ICON_SERVICE = "/iw_app_icon/service";

    // DXP 升级服务
    public static final String DXP_UPGRADE_SERVICE = "/iw_dxp_upgrade/service";

    // 升级服务
    public static final String UPGRADE_SERVICE = "/iw_upgrade/service";

    // dxp trace
    public static final String DXP_TRACE_SERVICE = "/dxp_trace/service";

    // dxp register topic
    public static final String DXP_REGISTER_PUSH_TOPIC_SERVICE = "/dxp_push_topic/service";

    //给rn提供获取FG的服务
    public static final String AI_RN_PLUGIN_SERVICE = "/iw_rn_plugin/service";

    //对接rn wal 唤起其他页面的服务
    public static final String OPEN_PAGER_SERVICE = "/iw_open_pager/service";

    //mmkv 服务
    public static final String MMKV_SERVICE = "/dxp_mmkv/service";

    //主题上报服务
    public static final String THEME_REPORT_SERVICE = "/iw_theme_report/service";

    /**
     * Route path for the web config service, the one entry in this list without a descriptive
     * comment.
     */
    public static final String WEB_CONFIG_SERVICE = "/iw_web_config/service";
}
