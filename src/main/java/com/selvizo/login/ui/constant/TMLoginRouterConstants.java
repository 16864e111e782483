/*
 * Route path constants for navigation: the login screens share the /tm_login/ prefix, while the
 * home route and the chat bot routes sit under their own prefixes.
 */
package com.selvizo.login.ui.constant;

import com.selvizo.basemodule.constant.BaseRouterConstants;

public class TMLoginRouterConstants extends BaseRouterConstants {
    /**
     * Ends in a slash so each concatenated route reads /tm_login/<name>, e.g. tm_login_index
     * becomes /tm_login/index.
     */
    public static final String tm_login_prefix = "/tm_login/";
    public static final String tm_login_index = tm_login_prefix + "index";
    public static final String scheme_host_novice_guide = tm_login_prefix + "novice_guide";
    public static final String scheme_host_register = tm_login_prefix + "register";
    public static final String scheme_host_register_success = tm_login_prefix + "success";
    public static final String scheme_host_account_binding = tm_login_prefix + "account_binding";
    public static final String scheme_host_login_change = tm_login_prefix + "login_change";
    public static final String scheme_host_float_ad = tm_login_prefix + "float_ad";
    public static final String scheme_host_set_password = tm_login_prefix + "set_passowrd";
    public static final String scheme_host_forget_pwd = tm_login_prefix + "forget_pwd";
    public static final String scheme_host_reset_pwd = tm_login_prefix + "reset_pwd";
    public static final String scheme_host_reset_pwd_successful = tm_login_prefix + "reset_pwd_successful";
    public static final String tm_home = "/tm_app/home";

    /**
     * Holds a scheme with its separator, not a path, so it is not combined with the prefixes
     * above.
     */
    public static final String scheme_clp = "clp://";

    public static final String scheme_host_chat_bot = "/chatbot/";
    /**
     * Spelled out in full instead of built from scheme_host_chat_bot, so changing that prefix does
     * not change this route.
     */
    public static final String scheme_host_chat_bot_home = "/chatbot/index";

}
