/*
 * Two URL path prefixes, each with a slash at both ends.
 */
package com.selvizo.pagebuilder.ui.constant;

public class UrlPrefix {
    public static final String UC_PREFIX = "/uc/";
    public static final String ECARE_PREFIX = "/ecare/";   // Ecare
}
