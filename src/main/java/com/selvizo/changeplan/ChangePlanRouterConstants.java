/*
 * Route path constants for choosing an existing account and for adding accounts, with
 * ClpRouterConstants extended so its routes are reachable through this class too.
 */
package com.selvizo.changeplan;

import com.selvizo.widgetbase.constants.ClpRouterConstants;

public class ChangePlanRouterConstants extends ClpRouterConstants {

    /**
     * 选择已有账户
     */
    public static final String scheme_host_choose_exist_account = "/clp_change_plan/choose_exist_account";

    /**
     * 添加账号
     */
    public static final String scheme_host_add_account = "/clp_change_plan/add_account";

    /**
     * 添加新账号
     */
    public static final String scheme_host_change_plan_add_new_account = "/clp_change_plan/add_new_account";



}
