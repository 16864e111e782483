/*
 * Names the two account role strings, plus a source-retained StringDef so that lint can check
 * annotated String values against them; nothing is checked at runtime.
 */
package com.selvizo.basemodule.user;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AccountRole {

    public static final String CORPORATE="corporate";
    public static final String INDIVIDUAL="individual";


    @StringDef({CORPORATE, INDIVIDUAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface accountRole{}

}
