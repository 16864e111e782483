/*
 * Route path strings for the settings screens, kept as public static constants so navigation code
 * can refer to screens by name. The account, subscriber-password, about and account-info routes
 * share the /clp_setting/ prefix.
 */
package com.selvizo.settingskit;

import com.selvizo.widgetbase.constants.ClpRouterConstants;

/**
 * Extending the base constants class lets callers reach both the inherited base routes and these
 * settings routes through this one class name, because static fields are accessible by name
 * through a subclass.
 */
public class SettingsRouterConstants extends ClpRouterConstants {
    /*********** account setting **********/
    public static final String settings_index = "/clp_setting/index";
    public static final String change_account_authentication = "/clp_setting/account_authentication";
    public static final String change_password = "/clp_setting/change_password";
    public static final String change_email = "/clp_setting/change_email";
    public static final String change_mobile_number = "/clp_setting/change_mobile_number";
    public static final String settings_success = "/clp_setting/settings_success";

    /*********** subscriber password setting **********/
    public static final String reset_subs_pwd = "/clp_setting/reset_subs_pwd";
    public static final String reset_subs_pwd_success = "/clp_setting/reset_subs_pwd_success";

    /********************** About Module ******************************/
    public static final String about = "/clp_setting/about";
    public static final String app_info_detail = "/clp_setting/app_info_detail";

    /********************** Preferred language Module ******************************/
    public static final String preferred_language = "/clp_preferred_language/index";
    public static final String preferred_language_success = "/clp_preferred_language/success";

    // 账户安全
    public static final String account_security = "/clp_setting/account_security";
    // 用户信息设置
    public static final String subscriber_information = "/clp_setting/subscriber_information";
    // 注销账号
    public static final String account_cancellation = "/clp_setting/account_cancellation";

}
