/*
 * Defines the three reminder kinds as int constants 1 to 3, along with an IntDef annotation that
 * makes lint restrict annotated ints to them.
 */
package com.selvizo.dxp.widgetbusiness.operationedittext;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReminderType {

    /**
     * 普通提示
     */
    public static final int NORMAL = 1;

    /**
     * 成功提示
     */
    public static final int SUCCESS = 2;

    /**
     * 错误提示
     */
    public static final int ERROR = 3;

    /**
     * SOURCE retention drops the annotation at compile time, so it has no effect at run time.
     */
    @IntDef({NORMAL, SUCCESS, ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
