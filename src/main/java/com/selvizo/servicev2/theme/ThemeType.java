/*
 * String states for a theme's download and use, covering image and zip steps, errors and in-use;
 * the Type annotation lets lint restrict values to these constants.
 */
package com.selvizo.servicev2.theme;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 皮肤类型
 */
public class ThemeType {

    public static final String NO_DOWNLOAD = "NO_DOWNLOAD";

    public static final String DOWNLOADING = "DOWNLOADING";

    public static final String COMPLETE = "COMPLETE";
    public static final String IMAGE_ERROR = "IMAGE_ERROR";

    public static final String IMAGE_COMPLETE = "IMAGE_COMPLETE";

    public static final String ZIP_COMPLETE = "ZIP_COMPLETE";

    public static final String IN_USE = "IN_USE";

    /**
     * SOURCE retention keeps the check to compile time; at runtime these are plain strings.
     */
    @StringDef({NO_DOWNLOAD, DOWNLOADING, COMPLETE, IN_USE, IMAGE_ERROR, IMAGE_COMPLETE, ZIP_COMPLETE})
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
