/*
 * Holds one status filter list for a voucher view and declares two sets of string constants,
 * status names and numeric-string flags. Nothing in this class links a status constant to a flag
 * constant, and nothing checks the list against either set.
 */
package com.selvizo.widgetbusiness.propertybean;

import java.util.ArrayList;

public class MyVoucherBean {

    /**
     * These status constants are word codes; they are public static final and can be used without
     * an instance.
     */
    public static final String VOUCHER_STATUS_ALL_TYPE = "ALL"; // 查询所有
    public static final String VOUCHER_STATUS_VALID = "VALID"; // 查询有效的
    public static final String VOUCHER_STATUS_USED = "USED";// 查询已使用的
    public static final String VOUCHER_STATUS_EXPIRED = "EXPIRED";// 查询过期的

    /**
     * These flag constants are numeric strings; the flag for expired is "3" and the flag for used
     * is "4", which is not the order of the status constants above.
     */
    public static final String VOUCHER_FLAG_ALL_TYPE = "1"; // 全部
    public static final String VOUCHER_FLAG_VALID = "2"; // 可使用
    public static final String VOUCHER_FLAG_EXPIRED = "3";// 已过期
    public static final String VOUCHER_FLAG_USED = "4";// 已使用


    /**
     * Null until set, and typed as ArrayList rather than List, so callers must pass that concrete
     * type.
     */
    private ArrayList<String> statusFiltering;

    public ArrayList<String> getStatusFiltering() {
        return statusFiltering;
    }

    public void setStatusFiltering(ArrayList<String> statusFiltering) {
        this.statusFiltering = statusFiltering;
    }

}
