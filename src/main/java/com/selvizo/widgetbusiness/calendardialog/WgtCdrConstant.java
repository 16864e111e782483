/*
 * Integer codes for date ranges, charge types, record types and sort order; the calendar dialog
 * posts DATE_RANGE_CUSTOM from this set. Each group numbers from 1, so values repeat across groups
 * and only the field's group tells them apart.
 */
package com.selvizo.widgetbusiness.calendardialog;

public class WgtCdrConstant {

    /**
     * 日期范围：今天
     */
    public final static int DATE_RANGE_TODAY = 1;

    /**
     * 日期范围：本周
     */
    public final static int DATE_RANGE_WEEK = 2;

    /**
     * 日期范围：自定义时间
     */
    public final static int DATE_RANGE_CUSTOM = 3;

    /**
     * 计费类型：余额
     */
    public final static int CHARGE_TYPE_BALANCE = 1;

    /**
     * 计费类型：套餐包
     */
    public final static int CHARGE_TYPE_PACKAGE = 2;

    /**
     * 计费类型：全部
     */
    public final static int CHARGE_TYPE_ALL = 3;

    /**
     * 话单类型：流量
     */
    public final static int CDR_TYPE_DATA = 1;

    /**
     * 话单类型：语音
     */
    public final static int CDR_TYPE_VOICE = 2;

    /**
     * 话单类型：短信
     */
    public final static int CDR_TYPE_SMS = 3;

    /**
     * 话单排序规则：从旧到新
     */
    public final static int SORT_RULE_OLD_TO_NEW = 1;

    /**
     * 话单排序规则：从新到旧
     */
    public final static int SORT_RULE_NEW_TO_OLD = 2;

}
