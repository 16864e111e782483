/*
 * Lists the subscription role strings and wraps all nine in a StringDef retained only in source.
 * Lint flags annotated values outside this set, but the annotation is gone after compilation and
 * gives no runtime check.
 */
package com.selvizo.basemodule.user;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubsRole {

//    PREPAID 移动-预付费1
//    PREPAID_PRINCIPAL 移动-预付费2
//    POSTPAID_PRINCIPAL 移动-个人后付费2
//    POSTPAID 移动-个人后付费1
//    BROADBAND 移动-宽带

    public static final String PREPAID = "PREPAID";
    public static final String PREPAID_PRINCIPAL = "PREPAID_PRINCIPAL";
    public static final String POSTPAID_PRINCIPAL = "POSTPAID_PRINCIPAL";
    public static final String POSTPAID = "POSTPAID";
    public static final String BROADBAND = "BROADBAND";
    /**
     * IPTV, HYBRID, FWA and NORMAL have no entry in the description list above, but they belong to
     * the same StringDef.
     */
    public static final String IPTV = "IPTV";
    public static final String HYBRID = "HYBRID";
    public static final String FWA = "FWA";
    public static final String NORMAL = "NORMAL";

    @StringDef({PREPAID, PREPAID_PRINCIPAL, POSTPAID_PRINCIPAL, POSTPAID, BROADBAND, IPTV, HYBRID, FWA, NORMAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface subsRole{}

}
