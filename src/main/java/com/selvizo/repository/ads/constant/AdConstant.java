/*
 * Collects string constants for the ads code. These are a storage key for the last welcome ad's
 * sequence, ad position codes, ad type values, display-rule values, and a key for the marketing ad
 * list. Types and rules are compared as the strings "1", "2" and "3", not as numbers.
 */
package com.selvizo.repository.ads.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AdConstant {

    /** 上次广告的seq */
    public static final String AD_LAST_WELCOME_SEQ = "AD_LAST_WELCOME_SEQ";

    /** 显示位置编码 */
    /** 首页广告编码 */
    public static final String HOME_PAGE_AD = "HOME_BANNER";
    /** 开机广告编码 */
    public static final String LAUNCHER_PAGE_AD = "START_BANNER";
    /** 启动页广告编码 */
    public static final String WELCOME_AD = "WELCOME_AD";

    /** 广告类型 */
    /** 打开应用广告 */
    public static final String AD_TYPE_OPEN = "1";
    /** 主界面弹出广告 */
    public static final String AD_TYPE_POPUP = "2";
    /** 主界面悬浮广告 */
    public static final String AD_TYPE_SUSPENSION = "3";
    /**
     * Source retention means the compiler discards this annotation, so it never reaches class
     * files. It declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdType {
    }

    /** 规则：每次显示 */
    public static final String AD_RULE_TYPE_EVERY_TIME = "1";
    /** 规则：仅首次显示 */
    public static final String AD_RULE_TYPE_FIRST_TIME = "2";
    /** 规则：间隔N天后显示 */
    public static final String AD_RULE_TYPE_SOME_TIME = "3";

    //首页广告活动列表的key值
    public static final String KEY_MKT_AD_LIST = "MktAdList";
}
