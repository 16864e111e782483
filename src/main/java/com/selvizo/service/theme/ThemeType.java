/*
 * String constants for a theme's states: downloaded, zip downloaded, not downloaded, downloading,
 * or in use.
 */
package com.selvizo.service.theme;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ThemeType {

    public static final String COMPLETE = "COMPLETE";

    public static final String ZIP_COMPLETE = "ZIP_COMPLETE";

    public static final String NO_DOWNLOAD = "NO_DOWNLOAD";

    public static final String DOWNLOADING = "DOWNLOADING";

    public static final String IN_USE = "IN_USE";

    /**
     * Source-only annotation so lint limits annotated strings to these five values.
     */
    @StringDef({COMPLETE, ZIP_COMPLETE, NO_DOWNLOAD, DOWNLOADING, IN_USE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
