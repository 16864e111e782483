/*
 * Defines string keys that name groups of settings, one for each screen or area. These are
 * constants only, with no methods, so any class can read them directly through the interface name.
 */
package com.selvizo.widgetbusiness.propertybean;

/**
 * Fields declared in an interface are implicitly public static final, so each key is a
 * compile-time constant.
 */
public interface PropertyInterface {

    /**
     * 首页导航条分组配置
     */
    String APP_NAVIGATION_BAR = "appNavigationBar";
    /**
     * 小程序端设置的navigation Tab
     */
    String WEB_NAVIGATION_BAR = "webNavigationBar";
    /**
     * 全局前台壳配置
     */
    String GLOBAL = "global";
    /**
     * 侧滑菜单/抽屉，分组配置
     */
    String SIDE_BAR = "sideBar";
    /**
     * 登录配置
     */
    String LOGIN = "login";
    /**
     * 忘记密码配置
     */
    String FORGOT_PWD = "forgotPwd";

    /**
     * 修改密码配置
     */
    String CHANGE_PWD = "changePwd";
    /**
     * 我的余额配置
     */
    String MY_BALANCE = "myBalance";
    /**
     * 我的资料页，分组配置
     */
    String MY_PROFILE = "myProfile";

    /**
     * subsInfoCard分组配置
     */
    String SUBS_INFO_CARD = "subsInfoCard";

    /**
     * 我的订阅
     */
    String MY_SUBSCRIPTION = "mySubscription";

    /**
     * subsSwitchPopup
     */
    String SUBS_SWITCH_POP_UP = "subsSwitchPopup";
    /**
     * vasPurchasePage
     */
    String VAS_PURCHASE = "vasPurchase";
    /**
     * rechargePage
     */
    String RECHARGE = "recharge";
    /**
     * balanceTransfer
     */
    String BALANCE_TRANSFER = "balanceTransfer";
    /**
     * paymentHistory
     */
    String PAYMENT_HISTORY = "paymentHistory";
    /**
     * numberReserve
     */
    String NUMBER_RESERVE = "numberReserve";
    /**
     * roaming service
     */
    String ROAMING_SERVICE = "roamingService";
    /**
     * loanBalancePage
     */
    String LOAN_BALANCE = "loanBalance";
    /**
     * diy widget Id
     */
    String DIY = "diy";
}
