/*
 * Defines the route paths used to jump between screens, extending BaseRouterConstants so its
 * inherited constants can be reached here too. Prefix fields hold a group path with a slash at
 * each end, and most page constants append a page name to one of them. Other paths are written out
 * whole, and scheme_clp holds only a scheme. Every field is a compile-time constant, so the
 * compiler inlines its value into the classes that use it. After changing one, those classes must
 * be recompiled as well.
 */
package com.selvizo.pagebuilder.ui.constant;

import com.selvizo.basemodule.constant.BaseRouterConstants;

public class RouterConstants extends BaseRouterConstants {
    /**
     * the prefix to jump web page
     */
    public static final String cms_pager_prefix = "/cmspager/";
    /**
     * Each prefix keeps both slashes so that appending a bare page name gives a full path, e.g.
     * my_bill_prefix + "payment" is "/mybill/payment".
     */
    public static final String my_bill_prefix = "/mybill/";
    public static final String address_prefix = "/address/";
    public static final String share_prefix = "/share/";
    public static final String packagepurchase_prefix = "/package_purchase/";
    public static final String subscription_prefix = "/subscription/";
    /**
     * The field name says transfer, but the path group is "/balance_transfer/".
     */
    public static final String transfer_prefix = "/balance_transfer/";
    public static final String qr_scan_prefix = "/qr_scan/";
    public static final String top_prefix = "/topup/";
    public static final String account_detail_prefix = "/account_detail/";
    public static final String notification_prefix = "/clp_notification/";
    public static final String change_plan_prefix = "/change_plan/";
    public static final String sim_lost_prefix = "/sim_lost/";
    public static final String tiny_app = "/tiny_app/";
    public static final String service_transfer_prefix = "/service_transfer/";

    public static final String scheme_clp = "clp://";
    public static final String scheme_host_profile_home = "/profile/index";
    public static final String scheme_host_profile_info = "/profile/info";
    public static final String scheme_host_profile_avatar = "/profile/avatar";
    public static final String scheme_host_profile_info_confirm = "/profile/info_confirm";
    public static final String scheme_host_setting = "/profile/setting";
    public static final String scheme_host_profile_change_password = "/profile/change_password";
    public static final String scheme_host_profile_switch_theme = "/profile/switch_theme";

    public static final String scheme_host_profile_account_security = "/profile/account_security";
    public static final String scheme_host_profile_change_serve_password = "/profile/change_serve_password";

    /**
     * account and login
     */
    public static final String scheme_host_account_binding = "/clp_login/account_binding";
    /**
     * These login paths are spelled out in full rather than built from a prefix, so renaming the
     * /clp_login/ group means editing every one of them.
     */
    public static final String scheme_host_float_ad = "/clp_login/float_ad";
    public static final String scheme_host_forget_pwd = "/clp_login/forget_pwd";
    public static final String scheme_host_set_password = "/clp_login/set_passowrd";
    public static final String scheme_host_reset_pwd_successful = "/clp_login/reset_pwd_successful";
    public static final String scheme_host_reset_pwd = "/clp_login/reset_pwd";
    /**
     * account and login
     */
    public static final String scheme_host_register = "/clp_login/register";


    /**
     * the path prefix to jump to clp web page
     */
    public static final String scheme_host_clp_web = "/project/clp_web";

    /**
     * A field used in an initializer must be declared above it, or the compiler reports an illegal
     * forward reference, which is why the prefixes sit at the top. Here account_detail_prefix +
     * "index" gives "/account_detail/index".
     */
    public static  final String scheme_host_account_detail = account_detail_prefix+ "index";
    public static  final String scheme_host_account_detail_balance = account_detail_prefix+ "balance";

    public static  final String scheme_host_notification = notification_prefix+ "index";
    public static  final String scheme_host_notification_detail = notification_prefix+ "notification_detail";

    public static final String scheme_host_projectuniversal_common = "/projectuniversal/common_activity";

    public static final String scheme_host_change_plan = change_plan_prefix+ "index";

    public static final String scheme_host_sim_lost = sim_lost_prefix+ "index";
    /**
     * tiny_app serves as a prefix despite its name, so scheme_host_tiny_app becomes
     * "/tiny_app/index".
     */
    public static  final String scheme_host_tiny_app= tiny_app+"index";
    public static  final String scheme_host_service_transfer= service_transfer_prefix+"index";
    /**
     * balance transfer
     */
    public static final String scheme_host_balance_transfer = transfer_prefix + "index";
    /**
     * The suffix starts with an underscore and the prefix ends with a slash, giving
     * "/balance_transfer/_error". The same pattern gives "/package_purchase/_success" and
     * "/package_purchase/_error" below.
     */
    public static final String scheme_host_balance_transfer_error = transfer_prefix + "_error";
    public static final String scheme_host_balance_transfer_success = transfer_prefix + "_success";

    /**
     * the route to jump to cms_pager web page
     */
    public static final String scheme_host_cms_pager = cms_pager_prefix + "index";
    /**
     * myBill
     */
    public static final String scheme_host_my_bill = my_bill_prefix + "index";
    public static final String scheme_host_payment = my_bill_prefix + "payment";
    public static final String scheme_host_payment_error = my_bill_prefix + "payment_error";
    public static final String scheme_host_payment_success = my_bill_prefix + "payment_success";
    public static final String scheme_host_payment_history = my_bill_prefix + "payment_history";
    /**
     * address management
     */
    public static final String scheme_host_address_management = address_prefix + "index";
    public static final String scheme_host_add_shipping_address = address_prefix + "add_shipping_address";
    public static final String scheme_host_location_dialog = address_prefix + "location_dialog";

    /**
     * share
     */
    public static final String scheme_host_share =  share_prefix + "index";
    public static final String scheme_host_share_picture =  share_prefix + "share_picture";
    /**
     * package purchase
     */
    public static final String scheme_host_package_purchase = packagepurchase_prefix + "index";
    /**
     * Yields "/package_purchase/package_purchase_confirm", with the group name repeated inside the
     * page name.
     */
    public static final String scheme_host_package_purchase_confirm = packagepurchase_prefix + "package_purchase_confirm";
    public static final String scheme_host_purchase_success = packagepurchase_prefix + "_success";
    public static final String scheme_host_purchase_error = packagepurchase_prefix + "_error";

    public static final String scheme_host_subscription = subscription_prefix + "index";
    public static final String scheme_host_subscription_service_available = subscription_prefix + "service_available";
    public static final String scheme_host_subscription_package_available = subscription_prefix + "package_available";

    public static final String scheme_host_qr_scan = qr_scan_prefix + "index";
    public static final String scheme_host_qr_scan_pin_input = qr_scan_prefix + "pin_input";
    public static final String scheme_host_projectuniversal_web = "/projectuniversal/web";//h5活动
    public static final String scheme_host_projectuniversal_popup_ad = "/projectuniversal/popup_ad";

    /**
     * Holds only the group with its trailing slash, like the prefix fields, and the next line adds
     * "index" to it by hand.
     */
    public static final String scheme_host_cdr = "/cdr/";
    public static final String scheme_host_cdr_home = "/cdr/index";

    /**
     * Every topup page builds on top_prefix, so "/topup/" plus "topup_history" gives
     * "/topup/topup_history".
     */
    public static final String scheme_host_topup = top_prefix + "index";
    public static final String scheme_host_topup_family = top_prefix + "topup_family";
    public static final String scheme_host_topup_success = top_prefix + "topup_success";
    public static final String scheme_host_topup_error = top_prefix + "topup_error";
    public static final String scheme_host_topup_history = top_prefix + "topup_history";
    /**
     * Used as a prefix, so scheme_host_chat_bot_home becomes "/chatbot/index".
     */
    public static final String scheme_host_chat_bot = "/chatbot/";
    public static final String scheme_host_chat_bot_home = scheme_host_chat_bot + "index";

}
