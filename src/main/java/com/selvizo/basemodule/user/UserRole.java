/*
 * Defines seven user role strings and a source-retained StringDef over all of them, which only
 * lint uses.
 */
package com.selvizo.basemodule.user;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 移动类型 id
 */

public class UserRole {

    public static final String POSTPAID="POSTPAID";
    public static final String PREPAID="PREPAID";
    public static final String NORMAL = "NORMAL";
    /**
     * The value is the string HYBIRD, which differs from the HYBRID value in SubsRole, so the two
     * never compare equal.
     */
    public static final String HYBIRD = "HYBIRD";
    public static final String VIPPOSTPAID = "VIPPOSTPAID";
    public static final String INITIAL = "INITIAL";
    public static final String SUPPLEMENTARY = "SUPPLEMENTARY";

    @StringDef({POSTPAID, PREPAID, NORMAL, HYBIRD, VIPPOSTPAID, INITIAL, SUPPLEMENTARY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface userRole{}

}
