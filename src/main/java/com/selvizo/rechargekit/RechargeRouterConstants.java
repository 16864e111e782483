/*
 * Route strings for the top-up module's entry and result pages, added to the shared router
 * constants.
 */
package com.selvizo.rechargekit;

import com.selvizo.widgetbase.constants.ClpRouterConstants;

public class RechargeRouterConstants extends ClpRouterConstants {

    public static final String scheme_host_topup = "/clp_topup/index"; //充值模块路由

    public static final String recharge_result = "/clp_topup/result";

}
