/*
 * String constants naming stored theme settings and values; IWToken uses MMKV_TOKEN_DATA as its
 * resource key.
 */
package com.selvizo.service.theme;

import com.selvizo.basemodule.utils.LocalFileUtils;

import java.io.File;

public class ThemeSPKey {

    public static final String CURRENT_THEME_DEFAULT_NAME = "Default_name";

    public static final String THEME_NAME = "theme_name";

    public static final String THEME_NAME_DARK = "Dark";

    public static final String THEME_NAME_DEFAULT = "Default";

    public static final String MMKV_TOKEN_VERSION = "mmkv_token_version";

    public static final String MMKV_TOKEN_DATA = "mmkv_token_data";

    public static final String MMKV_PROPERTY_VERSION = "mmkv_property_version";

    public static final String MMKV_PROPERTY_DATA = "mmkv_property_data";

    public static final String THEME_DATA_SEPARATOR = "theme_data_";

    public static final String THEME_NAME_LATEST = "THEME_NAME_LATEST";

    public static final String THEME_NAME_LATEST_RESP = "THEME_NAME_LATEST_RESP";

    public static final String THEME_NAME_LATEST_VERSION = "THEME_NAME_LATEST_VERSION";

    /**
     * Computed once during class initialisation from LocalFileUtils.getSkinDir() and ends with the
     * platform separator, so file names can be appended directly.
     */
    public static final String SKIN_PATH = LocalFileUtils.getSkinDir() + File.separator;
}
