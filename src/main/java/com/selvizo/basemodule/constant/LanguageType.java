/*
 * Holds storage keys for the chosen language and its version, plus a default language code, en,
 * that can be changed.
 */
package com.selvizo.basemodule.constant;

/**
 * 语言相关常量
 */

public class LanguageType {
    public static final String MMKV_LANGUAGE = "mmkv_language";
    public static final String MMKV_LANGUAGE_VERSION = "mmkv_language_version";

    public static String LANGUAGE_DEFAULT = "en"; // default english

    public void init(String language, String version) {

    }
}
