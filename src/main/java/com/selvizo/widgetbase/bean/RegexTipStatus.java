/*
 * Defines three string constants for a tip's status, plus a StringDef annotation that lets lint
 * check that annotated strings use one of them.
 */
package com.selvizo.widgetbase.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 正则校验提示状态类型
 */
public class RegexTipStatus {
    //常态
    public static final String NORMAL = "normal";
    //正确
    public static final String CORRECT = "correct";
    //错误
    public static final String ERROR = "error";


    /**
     * With SOURCE retention the annotation is gone at runtime, so only lint checks the values and
     * nothing rejects other strings at execution.
     */
    @StringDef(value = {NORMAL, ERROR, CORRECT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TipStatus {
    }

}
