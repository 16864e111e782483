/*
 * Int codes for date range, sort order, charge type and CDR type choices. Each group starts at 1,
 * but the charge types run backwards, with ALL as 3 and BALANCE as 1.
 */
package com.selvizo.repository.billing.cdr.constant;

public class CdrConstant {
    //时间区间，1 今天，2 近7天，3 自定义
    public static final int DATE_RANGE_TODAY = 1;
    public static final int DATE_RANGE_WEEK = 2;
    public static final int DATE_RANGE_CUSTOM = 3;

    //排序方式
    public static final int SORT_RULE_OLD_TO_NEW = 1;
    public static final int SORT_RULE_NEW_TO_OLD = 2;

    //账本类型
    public static final int CHARGE_TYPE_ALL = 3;//全部
    public static final int CHARGE_TYPE_PACKAGE = 2;//套餐
    public static final int CHARGE_TYPE_BALANCE = 1;//余额


    /**
     * These are plain ints, whereas the cdrType fields of CdrsReq and CdrsResp are Strings.
     */
    public static final int CDR_TYPE_DATA = 1;
    public static final int CDR_TYPE_VOICE = 2;
    public static final int CDR_TYPE_SMS = 3;

}
