/*
 * Path segments for theme image and icon files, each wrapped in slashes.
 */
package com.selvizo.service.theme;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ThemeFileType {
    public static final String IMAGE = "/image/";
    public static final String ICON = "/icon/";

    /**
     * Source-retained, so lint checks annotated strings against IMAGE and ICON.
     */
    @StringDef({IMAGE, ICON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
