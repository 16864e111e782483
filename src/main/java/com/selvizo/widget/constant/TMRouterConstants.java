package com.selvizo.widget.constant;

import com.selvizo.basemodule.constant.BaseRouterConstants;

public class TMRouterConstants extends BaseRouterConstants {
    /**
     * This is the only scheme value; every other constant here is a path starting with a slash.
     */
    public static final String scheme_clp = "clp://";
    public static final String scheme_host_tiny_app = "/tiny_app/index";
    public static final String tiny_app = "/tiny_app/";
    /**
     * Leading part of scheme_host_cms_pager. The same pairing holds for tiny_app with
     * scheme_host_tiny_app, and for scheme_host_chat_bot with scheme_host_chat_bot_home.
     */
    public static final String cms_pager_prefix = "/cmspager/";
    public static final String scheme_host_cms_pager = "/cmspager/index";

    public static final String scheme_host_chat_bot_home = "/chatbot/index";
    public static final String scheme_host_chat_bot = "/chatbot/";

    public static final String scheme_host_novice_guide = "/tm_login/novice_guide";
    public static final String scheme_host_register = "/tm_login/register";
    public static final String scheme_host_set_password = "/tm_login/set_passowrd";
    public static final String scheme_host_register_success = "/tm_login/success";
    public static final String scheme_host_account_binding = "/tm_login/account_binding";
    public static final String scheme_host_login_change = "/tm_login/login_change";
    public static final String scheme_host_float_ad = "/tm_login/float_ad";
    public static final String scheme_host_forget_pwd  = "/tm_login/forget_pwd";
    public static final String scheme_host_reset_pwd  = "/tm_login/reset_pwd";
    public static final String scheme_host_reset_pwd_successful = "/tm_login/reset_pwd_successful";
    /**
     * Shared leading part of every tm_login path above, from novice_guide to reset_pwd_successful,
     * and of tm_login_index.
     */
    public static final String tm_login_prefix = "/tm_login/";
    public static final String tm_login_index = "/tm_login/index";

    public static final String scheme_host_account_detail_balance = "/account_detail/balance";
    public static final String scheme_host_account_detail = "/account_detail/index";

    /**
     * Leading part of both account_detail paths above.
     */
    public static final String account_detail_prefix = "/account_detail/";

    public static final String scheme_host_purchase_success = "/package_purchase/_success";
    public static final String scheme_host_purchase_error = "/package_purchase/_error";
    public static final String scheme_host_package_purchase_confirm = "/package_purchase/package_purchase_confirm";
    public static final String scheme_host_package_purchase = "/package_purchase/index";

    /**
     * Leading part of the four package_purchase paths above, including the two whose last segment
     * begins with an underscore.
     */
    public static final String packagepurchase_prefix = "/package_purchase/";

    public static final String scheme_host_projectuniversal_web = "/projectuniversal/web";

    public static final String tm_home = "/tm_app/home";

    /**
     * Despite the upper-case style, this is used like the other prefixes: the three SIM_ACTIVATE
     * paths below start with it, and the OTP and result paths nest under /sim/activate.
     */
    public static final String SCHEME_HOST_SIM = "/sim/";
    public static final String  SCHEME_HOST_SIM_ACTIVATE = "/sim/activate";
    public static final String  SCHEME_HOST_SIM_ACTIVATE_OTP = "/sim/activate/otp";
    public static final String  SCHEME_HOST_SIM_ACTIVATE_RESULT = "/sim/activate/result";

    public static final String scheme_host_projectuniversal_popup_ad = "/projectuniversal/popup_ad";
    public static final String scheme_host_picture_preview = "/projectuniversal/picture_preview";
    public static final String scheme_host_terms_and_conditions = "/projectuniversal/terms_and_conditions";
    /**
     * These two auto-pay paths begin with AUTO_PAY_PREFIX, declared further down; the two OTT
     * paths likewise begin with OTT_PACKAGE_PREFIX.
     */
    public static final String SIGN_UP_AUTO_PAY_INDEX = "/clp_auto_pay/sign_up_auto_pay";
    public static final String RELOAD_RESULT_INDEX = "/clp_auto_pay/reload_result_index";

    public static final String OTT_PACKAGE_INDEX = "/clp_ott_package/index";
    public static final String OTT_PACKAGE_RESULT = "/clp_ott_package/result";
    public static final String AUTO_PAY_PREFIX = "/clp_auto_pay/";
    public static final String OTT_PACKAGE_PREFIX = "/clp_ott_package/";
    public static final String SCHEME_TM_CHAT = "/tm_chat/index";
}
