/*
 * Holds constant URL path prefixes shared by network endpoint declarations.
 */
package com.selvizo.repository.constant;

public class UrlPrefix {

    public final static String UC_PREFIX = "/uc/";

    /**
     * ecare相关网络接口前缀
     */
    public final static String ECARE_PREFIX = "/ecare/";
}
