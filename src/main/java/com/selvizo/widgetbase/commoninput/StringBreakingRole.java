/*
 * Lists the allowed string-splitting role names as constants, together with a source-only
 * annotation that lets Android lint check String values against them.
 */
package com.selvizo.widgetbase.commoninput;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StringBreakingRole {
    @StringDef({BREAKING_STRING_TYPE_SIM_CARD, BREAKING_STRING_TYPE_TEN_OR_ELEVEN, BREAKING_STRING_TYPE_CUSTOM, BREAKING_STRING_TYPE_AVERAGE, BREAKING_STRING_TYPE_NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Role {
    }

    public final static String BREAKING_STRING_TYPE_NONE = "none"; //不进行打断
    public final static String BREAKING_STRING_TYPE_SIM_CARD = "sim";
    public final static String BREAKING_STRING_TYPE_TEN_OR_ELEVEN = "ten_eleven";
    public final static String BREAKING_STRING_TYPE_CUSTOM = "custom";
    public final static String BREAKING_STRING_TYPE_AVERAGE = "average";
}
