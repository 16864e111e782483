/*
 * Single-letter codes for the two OAuth providers; the source-retained Type annotation lets lint
 * flag strings outside these constants.
 */
package com.selvizo.service.user;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OAuthType {
    public static final String GOOGLE = "G";
    public static final String FACEBOOK = "F";
@StringDef({GOOGLE,FACEBOOK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
}
}
