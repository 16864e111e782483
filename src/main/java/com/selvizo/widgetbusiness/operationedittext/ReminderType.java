/*
 * Defines three reminder kinds as int constants; the Type annotation, kept only in source, lets
 * lint flag annotated ints outside these values, with no runtime check.
 */
package com.selvizo.widgetbusiness.operationedittext;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReminderType {

    public static final int NORMAL = 1;//普通，主颜色
    public static final int SUCCESS = 2;//成功，绿色
    public static final int ERROR = 3;//错误，红色

    @IntDef({ReminderType.NORMAL,ReminderType.SUCCESS,ReminderType.ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
