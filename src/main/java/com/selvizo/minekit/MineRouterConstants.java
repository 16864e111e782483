/*
 * Router path strings for the mine module's screens, all in the /clp_mine group; extending
 * ClpRouterConstants makes its inherited members reachable through this class too.
 */
package com.selvizo.minekit;

import com.selvizo.widgetbase.constants.ClpRouterConstants;

public class MineRouterConstants extends ClpRouterConstants {
    public static final String mine_index = "/clp_mine/index";
    public static final String mine_account_change_nick_name = "/clp_mine/change_nick_name";
    public static final String mine_account_change_mobile_number = "/clp_mine/change_mobile_number";
    public static final String mine_account_change_email = "/clp_mine/change_email";
    public static final String mine_account_bind_id_number = "/clp_mine/bind_id_number";
    public static final String mine_account_unbind_id_number = "/clp_mine/unbind_id_number";
    public static final String mine_change_success = "/clp_mine/change_success";
}
