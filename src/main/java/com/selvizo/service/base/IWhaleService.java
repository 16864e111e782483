package com.selvizo.service.base;

/**
 * These strings act as service keys. ServerManager throws if the same key is registered twice, so
 * each key can be registered only once.
 */
public interface IWhaleService extends Server {
    /**
     * 用户身份
     */
    String USER = "user";
    /**
     * DXP 用户信息
     */
    String DXP_USER = "dxp_user";
    /**
     * 支付服务
     */
    String PAYMENT = "payment";
    /**
     * 配置服务
     */
    String CONFIG = "config";
    /**
     * LKC theme服务
     */
    String THEME = "theme";
    /**
     * LKC themeV2服务
     */
    String THEME_V2 = "themeV2";
    /**
     * LKC menu服务
     */
    String MENU = "menu";
    /**
     * LKC 用户行为轨迹上报
     */
    String TRACE = "trace";
    /**
     * LKC 余额服务
     */
    String BALANCE = "balance";

    /**
     * LKC 图形验证码服务
     */
    String CAPTCHA = "captcha";
    /**
     * 用户订阅服务
     */
    String SUBS = "subs";

    /**
     * 上报设备信息
     */
    String REPORT_DEVICE = "reportdevice";

    /**
     * 获取并设置当前位置
     */
    String LOCATION = "location";

    /**
     * 生物识别
     */
    String BIOMETRIC = "biometric";

    /**
     * 更新服务
     */
    String UPGRADE = "upgrade";

    /**
     * 国际化
     */
    String I18 = "i18";

    /**
     * 配置信息
     */
    String NUDGES_CONFIG = "nudges_config";

    /**
     * 退出登录
     */
    void logout();
}
