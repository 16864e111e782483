/*
 * Maps this module's layout resource ids and layout tag strings to the binding classes that wrap
 * those layouts, for a data binding runtime that asks a DataBinderMapper to build bindings. A
 * static table turns each R.layout id into a small local number from 1 to 18, and getDataBinder
 * switches on that number, checks the root view's tag string and constructs the matching binding.
 * getLayoutId goes the other way, from tag string to R.layout id, through a lazily loaded holder
 * class, and convertBrIdToString names binding variable ids the same way. collectDependencies
 * returns mappers from other modules, and getDataBinder returns null for layouts it does not know.
 */
package com.selvizo.settingskit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.settingskit.databinding.SettingsFragmentChangeSubsPasswordSuccessBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitDeleteVerificationDialogBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentAboutBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentAccountAuthenticationBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentAccountCancellationBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentAccountSecurityBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentAppInfoBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentChangeEmailBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentChangeMobileNumberBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentChangePwdBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentPreferredLanguageBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentPreferredLanguageSuccessBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentResetSubsPwdBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentSettingBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentSubscriberInformationBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitFragmentSuccessBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitPreferredLanguageInfoPopupLayoutBindingImpl;
import com.selvizo.settingskit.databinding.SettingskitVerificationDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here has four entries that must stay in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup; adding only some of them makes a layout unresolvable or makes it throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 18 with no gaps or repeats; they must stay above zero because
   * getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_SETTINGSFRAGMENTCHANGESUBSPASSWORDSUCCESS = 1;

  private static final int LAYOUT_SETTINGSKITDELETEVERIFICATIONDIALOG = 2;

  private static final int LAYOUT_SETTINGSKITFRAGMENTABOUT = 3;

  private static final int LAYOUT_SETTINGSKITFRAGMENTACCOUNTAUTHENTICATION = 4;

  private static final int LAYOUT_SETTINGSKITFRAGMENTACCOUNTCANCELLATION = 5;

  private static final int LAYOUT_SETTINGSKITFRAGMENTACCOUNTSECURITY = 6;

  private static final int LAYOUT_SETTINGSKITFRAGMENTAPPINFO = 7;

  private static final int LAYOUT_SETTINGSKITFRAGMENTCHANGEEMAIL = 8;

  private static final int LAYOUT_SETTINGSKITFRAGMENTCHANGEMOBILENUMBER = 9;

  private static final int LAYOUT_SETTINGSKITFRAGMENTCHANGEPWD = 10;

  private static final int LAYOUT_SETTINGSKITFRAGMENTPREFERREDLANGUAGE = 11;

  private static final int LAYOUT_SETTINGSKITFRAGMENTPREFERREDLANGUAGESUCCESS = 12;

  private static final int LAYOUT_SETTINGSKITFRAGMENTRESETSUBSPWD = 13;

  private static final int LAYOUT_SETTINGSKITFRAGMENTSETTING = 14;

  private static final int LAYOUT_SETTINGSKITFRAGMENTSUBSCRIBERINFORMATION = 15;

  private static final int LAYOUT_SETTINGSKITFRAGMENTSUCCESS = 16;

  private static final int LAYOUT_SETTINGSKITPREFERREDLANGUAGEINFOPOPUPLAYOUT = 17;

  private static final int LAYOUT_SETTINGSKITVERIFICATIONDIALOG = 18;

  /**
   * Keys are R.layout ids and values are the local ids above; the initial capacity of 18 matches
   * the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs one resource id with one local id; if two layouts shared a resource id, the
    // later put would replace the earlier one, since SparseIntArray keeps one value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment_change_subs_password_success, LAYOUT_SETTINGSFRAGMENTCHANGESUBSPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_delete_verification_dialog, LAYOUT_SETTINGSKITDELETEVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_about, LAYOUT_SETTINGSKITFRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_account_authentication, LAYOUT_SETTINGSKITFRAGMENTACCOUNTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_account_cancellation, LAYOUT_SETTINGSKITFRAGMENTACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_account_security, LAYOUT_SETTINGSKITFRAGMENTACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_app_info, LAYOUT_SETTINGSKITFRAGMENTAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_change_email, LAYOUT_SETTINGSKITFRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_change_mobile_number, LAYOUT_SETTINGSKITFRAGMENTCHANGEMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_change_pwd, LAYOUT_SETTINGSKITFRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_preferred_language, LAYOUT_SETTINGSKITFRAGMENTPREFERREDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_preferred_language_success, LAYOUT_SETTINGSKITFRAGMENTPREFERREDLANGUAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_reset_subs_pwd, LAYOUT_SETTINGSKITFRAGMENTRESETSUBSPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_setting, LAYOUT_SETTINGSKITFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_subscriber_information, LAYOUT_SETTINGSKITFRAGMENTSUBSCRIBERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_fragment_success, LAYOUT_SETTINGSKITFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_preferred_language_info_popup_layout, LAYOUT_SETTINGSKITPREFERREDLANGUAGEINFOPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settingskit_verification_dialog, LAYOUT_SETTINGSKITVERIFICATIONDIALOG);
  }

  /**
   * The caller passes the root view of an inflated layout and that layout's resource id; the
   * method returns a new binding bound to that view, or null when the id belongs to no layout
   * listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout id yields 0
    // and skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.settingskit_fragment_about gives 3 here, while a layout from another
    // module gives 0 and the method returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so that a known layout whose root has no tag fails with
      // a RuntimeException instead of returning null or a wrong binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch, but every value from 1 to 18 has a case and each case
      // either returns or throws, so a positive local id never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGSFRAGMENTCHANGESUBSPASSWORDSUCCESS: {
          // The tag must equal "layout/" plus the layout name plus "_0" exactly; equals is called
          // on the literal, so a non-String tag compares false rather than throwing
          // ClassCastException.
          if ("layout/settings_fragment_change_subs_password_success_0".equals(tag)) {
            return new SettingsFragmentChangeSubsPasswordSuccessBindingImpl(component, view);
          }
          // A matching layout id with a different tag, such as
          // "layout/settingskit_fragment_about_0" arriving with local id 1, throws here and puts
          // the received tag in the message.
          throw new IllegalArgumentException("The tag for settings_fragment_change_subs_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITDELETEVERIFICATIONDIALOG: {
          if ("layout/settingskit_delete_verification_dialog_0".equals(tag)) {
            return new SettingskitDeleteVerificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_delete_verification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTABOUT: {
          if ("layout/settingskit_fragment_about_0".equals(tag)) {
            return new SettingskitFragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTACCOUNTAUTHENTICATION: {
          if ("layout/settingskit_fragment_account_authentication_0".equals(tag)) {
            return new SettingskitFragmentAccountAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_account_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTACCOUNTCANCELLATION: {
          if ("layout/settingskit_fragment_account_cancellation_0".equals(tag)) {
            return new SettingskitFragmentAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTACCOUNTSECURITY: {
          if ("layout/settingskit_fragment_account_security_0".equals(tag)) {
            return new SettingskitFragmentAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTAPPINFO: {
          if ("layout/settingskit_fragment_app_info_0".equals(tag)) {
            return new SettingskitFragmentAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTCHANGEEMAIL: {
          if ("layout/settingskit_fragment_change_email_0".equals(tag)) {
            return new SettingskitFragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTCHANGEMOBILENUMBER: {
          if ("layout/settingskit_fragment_change_mobile_number_0".equals(tag)) {
            return new SettingskitFragmentChangeMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_change_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTCHANGEPWD: {
          if ("layout/settingskit_fragment_change_pwd_0".equals(tag)) {
            return new SettingskitFragmentChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTPREFERREDLANGUAGE: {
          if ("layout/settingskit_fragment_preferred_language_0".equals(tag)) {
            return new SettingskitFragmentPreferredLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_preferred_language is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTPREFERREDLANGUAGESUCCESS: {
          if ("layout/settingskit_fragment_preferred_language_success_0".equals(tag)) {
            return new SettingskitFragmentPreferredLanguageSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_preferred_language_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTRESETSUBSPWD: {
          if ("layout/settingskit_fragment_reset_subs_pwd_0".equals(tag)) {
            return new SettingskitFragmentResetSubsPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_reset_subs_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTSETTING: {
          if ("layout/settingskit_fragment_setting_0".equals(tag)) {
            return new SettingskitFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTSUBSCRIBERINFORMATION: {
          if ("layout/settingskit_fragment_subscriber_information_0".equals(tag)) {
            return new SettingskitFragmentSubscriberInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_subscriber_information is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITFRAGMENTSUCCESS: {
          if ("layout/settingskit_fragment_success_0".equals(tag)) {
            return new SettingskitFragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITPREFERREDLANGUAGEINFOPOPUPLAYOUT: {
          if ("layout/settingskit_preferred_language_info_popup_layout_0".equals(tag)) {
            return new SettingskitPreferredLanguageInfoPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_preferred_language_info_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSKITVERIFICATIONDIALOG: {
          if ("layout/settingskit_verification_dialog_0".equals(tag)) {
            return new SettingskitVerificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settingskit_verification_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, i.e. the layout id is not one of the 18 registered
    // layouts.
    return null;
  }

  /**
   * Overload for layouts whose content is supplied as several root views; the first view's tag is
   * the one inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, a missing tag on the first view throws, matching the check in the
      // single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding in this overload, so every call that does not throw returns null,
    // whether the layout is registered or not.
    return null;
  }

  /**
   * Reverse of the tag check above: turns a tag string such as
   * "layout/settingskit_fragment_setting_0" into R.layout.settingskit_fragment_setting.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so its table is not loaded for a
    // view that has no tag.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its HashMap is filled only when a
    // tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is absent from the table, for example one from another module or without the "_0"
    // suffix, gives a null Integer, which is returned as 0 instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id; SparseArray.get returns null for an
   * absent key, so 1 gives "vm" and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use loads InnerBrLookup, in the same lazy way as InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new mapper instance from each module this one
   * depends on, so that layouts not listed here can be resolved by one of those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 28 equals the number of add calls below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    // Order follows the add calls; no entry is checked for duplicates here, so a module listed
    // twice would appear twice in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selvizo.basemodule.DataBinderMapperImpl());
    result.add(new com.selvizo.basemodule.net.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.balance.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.baseservice.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.biometric.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.captcha.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.config.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.i18n.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.location.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.menu.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.nudgesconfig.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.payment.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.reportdevice.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.theme.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.trace.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.upgrade.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservice.user.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.clpservicev2.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.tracedata.DataBinderMapperImpl());
    result.add(new com.selvizo.pagebase.DataBinderMapperImpl());
    result.add(new com.selvizo.service.DataBinderMapperImpl());
    result.add(new com.selvizo.vm.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder class: the JVM runs its static block only when sKeys is first read, so
   * the id-to-name table costs nothing until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names; the capacity of 2 matches the two
     * puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is mapped to "_all" and id 1 to "vm"; these two names are the only ones this mapper
      // can report.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Static nested holder class for the tag-to-layout table, loaded on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by tag string, since tags are strings and cannot go into a SparseArray; the
     * capacity of 18 equals the number of layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is the exact string that getDataBinder compares against, and each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id, so a tag passed through
      // getLayoutId and then getDataBinder reaches its own case.
      sKeys.put("layout/settings_fragment_change_subs_password_success_0", R.layout.settings_fragment_change_subs_password_success);
      sKeys.put("layout/settingskit_delete_verification_dialog_0", R.layout.settingskit_delete_verification_dialog);
      sKeys.put("layout/settingskit_fragment_about_0", R.layout.settingskit_fragment_about);
      sKeys.put("layout/settingskit_fragment_account_authentication_0", R.layout.settingskit_fragment_account_authentication);
      sKeys.put("layout/settingskit_fragment_account_cancellation_0", R.layout.settingskit_fragment_account_cancellation);
      sKeys.put("layout/settingskit_fragment_account_security_0", R.layout.settingskit_fragment_account_security);
      sKeys.put("layout/settingskit_fragment_app_info_0", R.layout.settingskit_fragment_app_info);
      sKeys.put("layout/settingskit_fragment_change_email_0", R.layout.settingskit_fragment_change_email);
      sKeys.put("layout/settingskit_fragment_change_mobile_number_0", R.layout.settingskit_fragment_change_mobile_number);
      sKeys.put("layout/settingskit_fragment_change_pwd_0", R.layout.settingskit_fragment_change_pwd);
      sKeys.put("layout/settingskit_fragment_preferred_language_0", R.layout.settingskit_fragment_preferred_language);
      sKeys.put("layout/settingskit_fragment_preferred_language_success_0", R.layout.settingskit_fragment_preferred_language_success);
      sKeys.put("layout/settingskit_fragment_reset_subs_pwd_0", R.layout.settingskit_fragment_reset_subs_pwd);
      sKeys.put("layout/settingskit_fragment_setting_0", R.layout.settingskit_fragment_setting);
      sKeys.put("layout/settingskit_fragment_subscriber_information_0", R.layout.settingskit_fragment_subscriber_information);
      sKeys.put("layout/settingskit_fragment_success_0", R.layout.settingskit_fragment_success);
      sKeys.put("layout/settingskit_preferred_language_info_popup_layout_0", R.layout.settingskit_preferred_language_info_popup_layout);
      // The entries here and in INTERNAL_LAYOUT_ID_LOOKUP cover the same 18 layouts; a layout
      // present in only one table is either found by tag but not built, or built but never found
      // by tag.
      sKeys.put("layout/settingskit_verification_dialog_0", R.layout.settingskit_verification_dialog);
    }
  }
}
