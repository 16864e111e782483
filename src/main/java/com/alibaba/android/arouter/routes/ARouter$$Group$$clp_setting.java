/*
 * Fills the caller's route map with the twelve fragment routes of the clp_setting group, all with
 * destinations from settingskit. loadInto is a straight run of puts in alphabetical path order. It
 * keeps no fields, reads nothing from the map and never removes entries, so repeated calls leave
 * the same twelve keys in place.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selvizo.settingskit.AboutFragment;
import com.selvizo.settingskit.AccountAuthenticationFragment;
import com.selvizo.settingskit.AccountCancellationFragment;
import com.selvizo.settingskit.AccountSecurityFragment;
import com.selvizo.settingskit.AppInfoDetailFragment;
import com.selvizo.settingskit.ChangeEmailFragment;
import com.selvizo.settingskit.ChangeMobileNumberFragment;
import com.selvizo.settingskit.ChangeSubsPasswordSuccessFragment;
import com.selvizo.settingskit.ResetSubsPwdFragment;
import com.selvizo.settingskit.SettingsFragment;
import com.selvizo.settingskit.SettingsSuccessFragment;
import com.selvizo.settingskit.SubscriberInformationFragment;

import java.util.Map;

public class ARouter$$Group$$clp_setting implements IRouteGroup {
  /**
   * Every entry here has FRAGMENT type, a null parameter map and the trailing -1 and
   * Integer.MIN_VALUE, so only the class and path differ from one entry to the next.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are identical literals. Editing one without the other would
    // store a RouteMeta whose own path no longer matches the key it is found under.
    atlas.put("/clp_setting/about", RouteMeta.build(RouteType.FRAGMENT, AboutFragment.class, "/clp_setting/about", "clp_setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_setting/account_authentication", RouteMeta.build(RouteType.FRAGMENT, AccountAuthenticationFragment.class, "/clp_setting/account_authentication", "clp_setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_setting/account_cancellation", RouteMeta.build(RouteType.FRAGMENT, AccountCancellationFragment.class, "/clp_setting/account_cancellation", "clp_setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_setting/account_security", RouteMeta.build(RouteType.FRAGMENT, AccountSecurityFragment.class, "/clp_setting/account_security", "clp_setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_setting/app_info_detail", RouteMeta.build(RouteType.FRAGMENT, AppInfoDetailFragment.class, "/clp_setting/app_info_detail", "clp_setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_setting/change_email", RouteMeta.build(RouteType.FRAGMENT, ChangeEmailFragment.class, "/clp_setting/change_email", "clp_setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_setting/change_mobile_number", RouteMeta.build(RouteType.FRAGMENT, ChangeMobileNumberFragment.class, "/clp_setting/change_mobile_number", "clp_setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_setting/index", RouteMeta.build(RouteType.FRAGMENT, SettingsFragment.class, "/clp_setting/index", "clp_setting", null, -1, Integer.MIN_VALUE));
    // reset_subs_pwd and reset_subs_pwd_success are separate keys. A map lookup matches the full
    // string, so the shared prefix causes no collision.
    atlas.put("/clp_setting/reset_subs_pwd", RouteMeta.build(RouteType.FRAGMENT, ResetSubsPwdFragment.class, "/clp_setting/reset_subs_pwd", "clp_setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_setting/reset_subs_pwd_success", RouteMeta.build(RouteType.FRAGMENT, ChangeSubsPasswordSuccessFragment.class, "/clp_setting/reset_subs_pwd_success", "clp_setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/clp_setting/settings_success", RouteMeta.build(RouteType.FRAGMENT, SettingsSuccessFragment.class, "/clp_setting/settings_success", "clp_setting", null, -1, Integer.MIN_VALUE));
    // After the last put this group has added twelve entries. settingskit also supplies the
    // preferred-language fragments, which are registered under the clp_preferred_language group
    // instead.
    atlas.put("/clp_setting/subscriber_information", RouteMeta.build(RouteType.FRAGMENT, SubscriberInformationFragment.class, "/clp_setting/subscriber_information", "clp_setting", null, -1, Integer.MIN_VALUE));
  }
}
