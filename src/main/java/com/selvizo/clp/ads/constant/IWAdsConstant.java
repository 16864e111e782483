/*
 * Constant for the key prefix used by ad display records.
 */
package com.selvizo.clp.ads.constant;

public class IWAdsConstant {
    /**
     * 广告展示记录的key的前缀
     */
    public static final String IW_AD_SHOWTIME_KEY_PREFIX = "IWADS";
}
