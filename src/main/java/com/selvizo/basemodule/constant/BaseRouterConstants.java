/*
 * Defines route paths and group prefixes for page navigation. Each path has the form /group/page,
 * and each prefix has a slash at both ends, so joining a prefix with a bare page name gives a full
 * path, for example /clp_app/ plus home gives /clp_app/home. The last two fields are not final, so
 * they hold shared state that can change at run time.
 */
package com.selvizo.basemodule.constant;

/**
 * 路由相关常量
 */

public class BaseRouterConstants {

    /**
     * Prefixes end with a slash, so a name joined to one must not start with a slash.
     */
    public static final String mine_prefix = "/mine/";
    public static final String common_prefix = "/common/";
    public static final String android_prefix = "/clp_app/";
    public static final String my_order = "/clp_my_order/";
    public static final String login_prefix = "/clp_login/";
    public static final String launch_prefix = "/clp_launch/";
    /**
     * The value is /payment_dxp/, with its letters in a different order from the field name.
     */
    public static final String payment_dpx_prefix = "/payment_dxp/";

    /**
     * Literal paths like this one repeat a prefix's text instead of joining it, so changing a
     * prefix does not change them.
     */
    public static final String biometric_dialog = "/common/biometric_dialog";

    public static final String mine_index = "/mine/index";

    public static final String pdf_preview_index = "/clp_pdf_preview/index";
    public static final String no_connection_index = "/clp_no_connection/index";

    public static final String mine_information_basic = "/mine/information_basic"; //basic profile

    public static final String mine_information_telco = "/mine/information_telco"; //telco profile

    public static final String mine_information_modify = "/mine/information_modify"; //modify profile

    public static final String mine_information_face = "/mine/information_face"; //ekyc

    public static final String mine_account = "/mine/account"; //account

    public static final String mine_account_change_nick_name = "/mine/account/change_nick_name"; //account manager

    public static final String mine_account_change_email = "/mine/account/change_email";

    public static final String mine_account_change_mobile_number = "/mine/account/change_mobile_number";

    public static final String mine_setting = "/mine/setting"; //setting

    /**
     * The value is /mine/change_password, which is not nested under the /mine/setting path.
     */
    public static final String mine_setting_change_password = "/mine/change_password";

    public static final String maintenance_index = "/clp_maintenance/index";

    public static final String order_confirmation_result = "/clp_my_order/result";

    public static final String scheme_host_common_error = "/common/common_error";

    public static final String scheme_host_pay_web = "/common/pay_web";

    /**
     * The two common_activity routes differ only in their group, trace_common and no_trace_common,
     * so the same page name exists in two groups.
     */
    public static final String scheme_host_common_activity = "/trace_common/common_activity";

    public static final String scheme_host_common_activity_no_trace = "/no_trace_common/common_activity";

    public static final String scheme_host_web = "/common/web";

    public static final String scheme_host_common_content = "/clp_content/index";

    public static final String scheme_host_pre_check_result_index = "/common/pre_check_result_index";

    public static final String scheme_host_common_success = "/common/common_success";

    public static final String scheme_host_forget_pwd = "/clp_login/forget_pwd";

    public static final String OTT_PACKAGE_PREFIX = "/clp_ott_package/";

    public static final String OTT_PACKAGE_INDEX = "/clp_ott_package/index";

    public static final String OTT_PACKAGE_RESULT = "/clp_ott_package/result";

    public static final String AUTO_PAY_PREFIX = "/clp_auto_pay/";

    public static final String AUTO_PAY_HISTORY_INDEX = "/clp_auto_pay/auto_pay_history_index";

    public static final String SIGN_UP_AUTO_PAY_INDEX = "/clp_auto_pay/sign_up_auto_pay";

    public static final String RELOAD_RESULT_INDEX = "/clp_auto_pay/reload_result_index";

    public static final String APP_LANGUAGE_SERVICE = "/iw_app_language/service";

    public static final String scheme_dxp_main = "/clp_dxp_app/home";

    /* route for MyServices */
    public static final String MY_SERVICE_INDEX = "/clp_my_service/index";


    /**
     * Prefix plus page name: /payment_dxp/ plus index gives /payment_dxp/index.
     */
    public static final String scheme_host_dxp_payment_index = payment_dpx_prefix + "index";

    public static final String scheme_host_dxp_payment_success_page = payment_dpx_prefix + "success_page";

    /**
     * /clp_app/ plus home gives /clp_app/home, the same value as scheme_home.
     */
    public static final String scheme_main = android_prefix + "home";

    public static final String scheme_main_prepayment = android_prefix + "main_prepayment";

    public static final String scheme_main_payment = android_prefix + "main_payment";

    /**
     * /clp_login/ plus index gives /clp_login/index.
     */
    public static final String scheme_host_login = login_prefix + "index";

    public static final String scheme_host_not_found = "/common/not_found";

    public static final String scheme_host_route_test = "/common/route_test";

    public static final String scheme_home = android_prefix + "home";

    public static final String scheme_share = "/internal/share";

    // route for novice guide fullscreen
    public static final String scheme_host_novice_guide_fullscreen = launch_prefix + "novice_guide_fullscreen";

    // route for novice guide card
    public static final String scheme_host_novice_guide_card = launch_prefix + "novice_guide_card";

    /**
     * This is a literal that repeats the text of scheme_host_clp_profile instead of joining it.
     */
    public static final String profile_index = "/clp_profile/index";

    public static final String scheme_host_profile = "/profile/";

    public static final String scheme_host_clp_profile = "/clp_profile/";

    /**
     * /profile/ plus my_qr_code gives /profile/my_qr_code. This is in the /profile/ group, not the
     * /clp_profile/ group.
     */
    public static final String scheme_host_my_qr_code = scheme_host_profile + "my_qr_code";

    /**
     * This field is mutable and static, so all readers share one value. It starts false.
     */
    public static boolean isNeedLogin = false;

    public static String base_appScheme = "clp://";
}
