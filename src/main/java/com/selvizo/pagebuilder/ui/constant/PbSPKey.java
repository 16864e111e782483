/*
 * Preference key names. String.format on the second with a, b, c gives
 * "a1_b2_c3_SP_PAGE_BUILD_PAGE_CUSTOMIZE_QUICK_ACCESS_PROD_DATA".
 */
package com.selvizo.pagebuilder.ui.constant;

public class PbSPKey {
    public static final String SP_PAGE_BUILD_PAGE_VERSION_CACHE = "SP_PAGE_BUILD_PAGE_VERSION_CACHE";
    public static final String SP_PAGE_BUILD_PAGE_CUSTOMIZE_QUICK_ACCESS_PROD_DATA = "%s1_%s2_%s3_SP_PAGE_BUILD_PAGE_CUSTOMIZE_QUICK_ACCESS_PROD_DATA";
}
