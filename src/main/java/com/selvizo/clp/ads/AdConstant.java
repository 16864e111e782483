/*
 * Holds string constants for ad types, ad display rules, and the keys used to store or look up ad
 * data.
 */
package com.selvizo.clp.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:广告相关常量
 */

public class AdConstant {
  /** 广告类型 **/
  public static final String AD_TYPE_OPEN = "1";
  public static final String AD_TYPE_POPUP = "2";
  public static final String AD_TYPE_SUSPENSION = "3";
  /** 每次都弹广告 **/
  public static final String AD_RULE_TYPE_EVERY_TIME = "1";
  /** 首次弹广告 **/
  public static final String AD_RULE_TYPE_FIRST_TIME = "2";
  /**
   * Third rule type, numbered after the every-time and first-time rules above.
   */
  public static final String AD_RULE_TYPE_SOME_TIME = "3";

  /** 声明注解类型 **/
  @Retention(RetentionPolicy.SOURCE)
  public @interface AdType {}

  /** 上次欢迎页广告序号 **/
  public static final String AD_LAST_WELCOME_SEQ = "AD_LAST_WELCOME_SEQ";

  /**
   * Keys for the cached market ad list and for the ad slots on the welcome, launcher and home
   * pages.
   */
  public static final String KEY_MKT_AD_LIST = "MktAdList";
  public static final String WELCOME_AD = "WELCOME_AD";
  public static final String LAUNCHER_PAGE_AD = "START_BANNER";
  public static final String HOME_PAGE_AD = "HOME_BANNER";
}
