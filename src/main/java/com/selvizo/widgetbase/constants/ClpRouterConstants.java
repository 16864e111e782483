/*
 * Holds the route path strings used to address screens. Each page route joins a module prefix such
 * as "/clp_topup/" with a page segment such as "index". Prefix constants end in a slash and page
 * segments have no leading slash, so joining them gives one clean path like
 * "/clp_topup/topup_history". Every value is a compile-time constant, so Java copies it into each
 * class that reads it, and editing one means rebuilding those callers too. The class adds these to
 * whatever it inherits from BaseRouterConstants and holds no state or methods.
 */
package com.selvizo.widgetbase.constants;

import com.selvizo.basemodule.constant.BaseRouterConstants;

/**
 * Declares no constructor or methods, so it keeps Java's default public constructor, but an
 * instance carries no fields of its own; callers read the constants statically.
 */
public class ClpRouterConstants extends BaseRouterConstants {
    /**
     * Shared by the payment pages and by several my-bill v2 routes below, so changing it moves
     * both groups; for example, payment_error becomes "/clp_paymentv2/error".
     */
    public final static String PAYMENT_PREFIX = "/clp_paymentv2/";

    /**
     * No page constant here is built from this prefix; it stands alone as a bare module path.
     */
    public final static String MY_BILL_V1_PREFIX = "/clp_mybillv1/";

    public final static String MY_BILL_V2_PREFIX = "/clp_mybillv2/";
    public final static String MY_BILL_V2_INDEX = MY_BILL_V2_PREFIX + "index";
    /**
     * Although named for my-bill v2, this and the other MY_BILL_V2 payment routes join
     * PAYMENT_PREFIX, so this one resolves to "/clp_paymentv2/history" and not to a path under
     * "/clp_mybillv2/".
     */
    public final static String MY_BILL_V2_PAYMENT_HISTORY = PAYMENT_PREFIX + "history";
    public final static String MY_BILL_V2_PAYMENT_FOR_OTHER_HISTORY = PAYMENT_PREFIX + "payment_for_other_history";
    public final static String MY_BILL_V2_PAYMENT_SUCCESS = PAYMENT_PREFIX + "success";
    public final static String MY_BILL_V2_FOR_ACCOUNT_INDEX = MY_BILL_V2_PREFIX + "for_accounts_index";
    public final static String MY_BILL_V2_FOR_ACCOUNT_PAYMENT_SUCCESS = PAYMENT_PREFIX + "for_account_success";
    public final static String MY_BILL_V2_PAY_FOR_ANYONE_INDEX = PAYMENT_PREFIX + "pay_for_anyone_index";
    public final static String MY_BILL_V2_PAYMENT_FOR_ACCOUNTS_HISTORY = PAYMENT_PREFIX + "for_accounts_history";
    /**
     * The two result routes use MY_BILL_V2_PREFIX instead, giving "/clp_mybillv2/payment_result"
     * and "/clp_mybillv2/payment_for_accounts_result".
     */
    public final static String my_bill_payment_result = MY_BILL_V2_PREFIX + "payment_result";
    public final static String my_bill_payment_for_accounts_result = MY_BILL_V2_PREFIX + "payment_for_accounts_result";
    //payment
    public final static String payment_index = PAYMENT_PREFIX + "index";
    public final static String payment_error = PAYMENT_PREFIX + "error";
    /**
     * Despite its scheme_host name it sits in the payment module, resolving to
     * "/clp_paymentv2/account_list_index".
     */
    public final static String scheme_host_account_list_index = PAYMENT_PREFIX + "account_list_index";

    public final static String share_prefix = "/clp_share/";
    public final static String share_index = share_prefix + "index";
    public final static String share_picture = share_prefix + "share_picture";

    public final static String cdr_prefix = "/clp_cdr/";
    public final static String cdr_index = cdr_prefix + "index";
    /**
     * scheme_cdr and scheme_cdr_index are written as literals but hold the same text as cdr_prefix
     * and cdr_index. As interned constant strings, each pair compares equal with equals and also
     * with ==.
     */
    public final static String scheme_cdr="/clp_cdr/";
    public final static String scheme_cdr_index="/clp_cdr/index";
    public final static String top_prefix = "/clp_topup/";
    public final static String subscription_prefix = "/clp_subscription/";
    public final static String transfer_prefix = "/clp_balance_transfer/";
    public final static String profile_prefix = "/clp_profile/";
    public final static String address_prefix = "/clp_address/";
    /**
     * faq is used as a prefix despite its name: faq_detail and faq_index append to it, giving
     * "/clp_faq/detail" and "/clp_faq/index".
     */
    public final static String faq = "/clp_faq/";
    public final static String account_security_prefix = "/clp_account_security/";
    public final static String account_binding_prefix = "/clp_account_binding/";
    public final static String account_detail_prefix = "/clp_account_detail/";
    public final static String forget_pwd_prefix = "/clp_forget_pwd/";
    public final static String set_pwd_prefix = "/clp_set_pwd/";
    //DIY
    public final static String diy_prefix = "/clp_diy/";
    public final static String qr_scan_prefix = "/clp_qr_scan/";
    public final static String qr_scan_index = qr_scan_prefix + "index";
    public final static String qr_scan_pin_input = qr_scan_prefix + "pin_input";
    public final static String tt_prefix = "/clp_tt/";
    public final static String scheme_tt_faq_detail = tt_prefix + "faq_detail";
    public final static String scheme_tt_faq_search = tt_prefix + "faq_search";
    public final static String scheme_tt_my_case = tt_prefix + "my_case";
    public final static String scheme_tt_my_complain = tt_prefix + "my_complain";
    /**
     * The trouble-ticket pages all append to tt_prefix; this one points at the "my_request_detail"
     * segment, giving "/clp_tt/my_request_detail".
     */
    public final static String scheme_tt_my_complaint_detail = tt_prefix + "my_request_detail";
    public final static String scheme_tt_my_register_type_select = tt_prefix + "my_register_type_select";
    public final static String scheme_tt_my_support = tt_prefix + "my_support";
    public final static String scheme_tt_register = tt_prefix + "register";
    public final static String scheme_tt_register_success = tt_prefix + "register_success";
    /**
     * Unlike most routes, this one sits outside the clp_ module paths, at
     * "/family/process_family".
     */
    public final static String family_process_family = "/family/process_family";
    public final static String forget_pwd_success = forget_pwd_prefix + "success";
    public final static String faq_detail = faq + "detail";
    public final static String faq_index = faq + "index";
    public final static String purchase_prefix = "/clp_purchase/";
    public final static String purchase_index = purchase_prefix + "index";
    /**
     * Recharge history is a page of the purchase module, "/clp_purchase/history", separate from
     * the top-up module's own scheme_host_topup_history.
     */
    public final static String recharge_history = purchase_prefix + "history";
    public final static String notification_prefix = "/clp_notification/";
    public final static String notification_detail = notification_prefix + "detail";
    public final static String notification_index = notification_prefix + "index";

    public final static String cms_pager_prefix = "/clp_cmspager/";
    public final static String scheme_host_cms_pager = cms_pager_prefix + "index";
    /**
     * Written in full, this equals scheme_host_promotion_prefix + "index".
     */
    public final static String scheme_host_promotion = "/clp_promotion/index";
    public final static String scheme_host_promotion_prefix = "/clp_promotion/";


    public final static String scheme_voucher = "/clp_voucher/";
    public final static String scheme_voucher_detail = scheme_voucher+"detail";
    public final static String scheme_voucher_index = scheme_voucher+"index";
    public final static String scheme_voucher_verification = scheme_voucher+"verification";

    public final static String scheme_theme_prefix = "/clp_theme/";

    public final static String scheme_settings = "/clp_setting/";

    public final static String scheme_mine = "/clp_mine/";
    /**
     * Written in full, this equals scheme_mine + "index".
     */
    public final static String scheme_mine_index = "/clp_mine/index";

    /**
     * The only value here that is a URI scheme and not a path starting with "/".
     */
    public final static String scheme_clp = "clp://";
    public final static String scheme_login_otp = "/clp_login/otp";
    public final static String scheme_login_index = "/clp_login/index";

    public final static String scheme_host_profile_change_serve_password = "/clp_profile/change_serve_password";
    /**
     * The "/common/" paths (picture preview, phone book, agreement and result) are not tied to any
     * one clp_ module.
     */
    public final static String scheme_host_picture_preview = "/common/picture_preview";

    /**
     * Has the same value as diy_prefix, so both families of DIY routes share "/clp_diy/".
     */
    public final static String scheme_diy_prefix = "/clp_diy/";
    /**
     * Gives "/clp_diy/additional_service", which is a different path from diy_additional_services,
     * "/clp_diy/additional".
     */
    public final static String scheme_diy_additional_services = scheme_diy_prefix + "additional_service";
    public final static String scheme_diy_phone_book = "/common/clp_phonebook";
    public final static String scheme_diy_index = scheme_diy_prefix + "index";

    public final static String scheme_host_ottpackagev2_prefix = "/clp_ottpackagev2/";
    public final static String scheme_host_ottpackagev2_index = scheme_host_ottpackagev2_prefix + "index";
    public final static String scheme_host_ottpackagev2_detail = scheme_host_ottpackagev2_prefix + "detail";
    public final static String scheme_host_ottpackagev2_offer_preview = scheme_host_ottpackagev2_prefix + "offer_preview";
    public final static String scheme_host_ottpackagev2_information_acquisition = scheme_host_ottpackagev2_prefix + "information_acquisition";
    public final static String scheme_host_ottpackagev2_information_completion = scheme_host_ottpackagev2_prefix + "information_completion";
    public final static String scheme_host_ottpackagev2_result = scheme_host_ottpackagev2_prefix + "result";
    public final static String onboarding_prefix = "/clp_onboarding/";
    /**
     * onboarding_choose maps to the module's index page, "/clp_onboarding/index".
     */
    public final static String onboarding_choose = onboarding_prefix + "index";

    public final static String register_prefix = "/clp_register/";
    public final static String register_index = register_prefix + "index";
    public final static String scheme_host_dxp_my_bundle_index = "/clp_dxp_my_bundle/index";

    public final static String dxp_purchase_prefix = "/clp_dxp_purchase/";
    public final static String subscription_dxp_prefix = "/clp_dxp_subscription/";
    /**
     * Used below by scheme_dxp_login_index, giving "/clp_dxp_login/index". The DXP prefixes name
     * modules separate from their non-DXP counterparts, such as purchase_prefix.
     */
    public final static String login_dxp_prefix = "/clp_dxp_login/";

    public final static String subscription_dxp_v2_prefix = "/clp_dxp_subscriptionv2/";

    public final static String loan_prefix = "/clp_loan/";
    public final static String LOAN_HISTORY = loan_prefix + "history";
    public final static String LOAN_INDEX = loan_prefix + "index";

    public final static String chat_bot_prefix = "/clp_chatbot/";
    public final static String chat_bot_home = chat_bot_prefix+"index";

    public final static String forget_dxp_pwd_prefix = "/clp_dxp_forget_pwd/";

    /**
     * Matches the start of scheme_login_otp, scheme_login_index and scheme_host_float_ad, although
     * those are written as full literals and not built from it.
     */
    public static final String login_prefix = "/clp_login/";

    //DXP
    public static final String scheme_dxp_login_index = login_dxp_prefix + "index";
    public static final String scheme_dxp_forget_pwd_index = forget_dxp_pwd_prefix + "index";
    public static final String scheme_dxp_forget_pwd_reset = forget_dxp_pwd_prefix + "reset";
    public static final String scheme_dxp_forget_pwd_success = forget_dxp_pwd_prefix + "success";

    public static final String subscription_v2_prefix = "/clp_subscriptionv2/";
    public static final String subscription_v2_index = subscription_v2_prefix + "index";
    public final static String scheme_agreement = "/common/agreement";

    public static final String subscription_index = subscription_prefix + "index";
    public static final String subscription_detail = subscription_prefix + "detail";
    public static final String subscription_pack_change = subscription_prefix + "pack_change";
    /**
     * Written as a literal ahead of its prefix, this equals subscription_lis_prefix + "index".
     */
    public static final String subscription_list_index = "/clp_subscription_list/index";
    public static final String subscription_lis_prefix = "/clp_subscription_list/";
    public static final String subscription_dxp_index = subscription_dxp_prefix + "index";
    public static final String subscription_dxp_detail = subscription_dxp_prefix + "detail";
    public static final String subscription_dxp_v2_index = subscription_dxp_v2_prefix + "index";
    public static final String subscription_service_available = subscription_prefix + "service_available";
    public static final String subscription_package_available = subscription_prefix + "package_available";

    /**
     * The add-on pages reuse purchase_prefix; for example, add_on_confirmation is
     * "/clp_purchase/confirm". The DXP versions below use the same segments under
     * "/clp_dxp_purchase/".
     */
    public static final String purchase_popup_index = purchase_prefix + "popup";
    public static final String add_on_offer_search = purchase_prefix + "offer_search";
    public static final String add_on_confirmation = purchase_prefix + "confirm";
    public static final String add_on_result = purchase_prefix + "result";

    public static final String scheme_host_dxp_purchase_index = dxp_purchase_prefix + "index";
    public static final String scheme_host_dxp_add_on_offer_search = dxp_purchase_prefix + "offer_search";
    public static final String scheme_host_dxp_add_on_confirmation = dxp_purchase_prefix + "confirm";
    public static final String scheme_host_dxp_add_on_result = dxp_purchase_prefix + "result";
    public static final String scheme_host_dxp_add_on_country_search = dxp_purchase_prefix + "country_search";

    public static final String balance_transfer_index = transfer_prefix + "index";

    public static final String my_balance_list_index = "/clp_my_balance/index";
    public static final String change_plan_index = "/clp_change_plan/index";
    public static final String change_plan_prefix = "/clp_change_plan/";

    public final static String profile_index = profile_prefix + "index";
    public final static String profile_info = profile_prefix + "info";
    public final static String profile_setting = profile_prefix + "setting";
    /**
     * The avatar and security pages join their word to "index" with no separator, so
     * profile_avatar is "/clp_profile/indexavatar" and profile_account_security is
     * "/clp_profile/indexsecurity".
     */
    public final static String profile_avatar = profile_prefix + "indexavatar";
    public final static String profile_account_security = profile_prefix + "indexsecurity";
    public final static String profile_info_confirm = profile_prefix + "confirm";

    public final static String address_manager_index = address_prefix + "index";
    public final static String add_shipping_address = address_prefix + "add";

    public final static String account_security_index = account_security_prefix + "index";
    /**
     * These literals use "clp_change_pwd_prefix" itself as the module segment. They equal
     * change_pwd_prefix + "index" and change_pwd_prefix + "success".
     */
    public final static String change_password_index = "/clp_change_pwd_prefix/index";
    public final static String change_password_success = "/clp_change_pwd_prefix/success";

    public final static String change_pwd_prefix = "/clp_change_pwd_prefix/";

    public final static String account_binding_index = account_binding_prefix + "index";

    public final static String scheme_host_account_detail = account_detail_prefix + "index";
    public final static String scheme_host_account_detail_balance = account_detail_prefix + "balance";

    public final static String forget_pwd_index = forget_pwd_prefix + "index";
    public final static String forget_pwd_reset = forget_pwd_prefix + "reset";

    public final static String set_pwd_index = set_pwd_prefix + "index";
    public final static String set_pwd_success = set_pwd_prefix + "success";

    public final static String sim_lost_prefix = "/clp_sim_lost/";
    public final static String sim_lost_index = sim_lost_prefix + "index";

    public final static String order_query = "/clp_my_order/query";
    public final static String my_order_index = "/clp_my_order/index";
    public final static String my_order = "/clp_my_order/";
    public final static String order_confirmation_index = "/clp_my_order/confirmation";
    /**
     * Points at the shared "/common/result" page and not at a path under "/clp_my_order/".
     */
    public final static String order_confirmation_result = "/common/result";

    public final static String balance_transfer_success = transfer_prefix + "success";
    /**
     * share_airtime_history is a page of the balance-transfer module, resolving to
     * "/clp_balance_transfer/history".
     */
    public final static String share_airtime_history = transfer_prefix + "history";
    public final static String balance_transfer_error = transfer_prefix + "error";
    public final static String diy_index = "/clp_diy/index";
    public final static String diy_additional_services = "/clp_diy/additional";
    public final static String diy_confirm = diy_prefix + "confirm";


    /**
     * Nested one level under the change-plan module, so scheme_host_change_broadband_plan is
     * "/clp_change_plan/broadband/index". The confirm and success pages sit directly under
     * "/clp_change_plan/".
     */
    public final static String change_broadband_plan_prefix = "/clp_change_plan/broadband/";
    public final static String scheme_host_change_broadband_plan = change_broadband_plan_prefix + "index";
    public final static String scheme_host_change_plan_confirm = change_plan_prefix + "confirm";
    public final static String scheme_host_change_plan_success = change_plan_prefix + "success";

    /**
     * The floating-ad route lives in the login module, at "/clp_login/float_ad".
     */
    public final static String scheme_host_float_ad = "/clp_login/float_ad";

    public static final String scheme_host_my_contract_index = "/clp_my_contract/index";
    public static final String scheme_host_my_bundle_index = "/clp_my_bundle/index";

    public static final String switch_theme_prefix = "/clp_my_switch_theme/";
    public static final String switch_theme_index = switch_theme_prefix + "index";

    //H5 Tiny App
    public static final String tiny_app = "/clp_tiny_app/";
    /**
     * Written in full, this equals tiny_app + "index".
     */
    public static final String scheme_host_tiny_app = "/clp_tiny_app/index";

    public static final String scheme_host_topup = top_prefix + "index";
    /**
     * Top-up pages repeat "topup_" in their segment, as in "/clp_topup/topup_error", while the
     * index stays plain: "/clp_topup/index".
     */
    public static final String scheme_host_topup_error = top_prefix + "topup_error";
    public static final String scheme_host_topup_family = top_prefix + "topup_family";
    public static final String scheme_host_topup_reload = top_prefix + "topup_reload";
    public static final String scheme_host_topup_reload_preview = top_prefix + "topup_reload_preview";
    public static final String scheme_host_topup_history = top_prefix + "topup_history";
    public static final String scheme_host_topup_success = top_prefix + "topup_success";
    public static final String scheme_host_sign_up_prefix = "/clp_sign_up/";
    /**
     * Both sign-up pages build from scheme_host_sign_up_prefix, giving "/clp_sign_up/index" and
     * "/clp_sign_up/success".
     */
    public static final String scheme_host_sign_up_index = scheme_host_sign_up_prefix + "index";
    public static final String scheme_host_sign_up_success = scheme_host_sign_up_prefix + "success";

}
