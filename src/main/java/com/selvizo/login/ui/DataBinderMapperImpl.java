/*
 * Resolves Android data binding requests for this module's layouts. A layout resource id is
 * translated to a small local code, the root view's tag is checked against the expected
 * "layout/<name>_0" string, and the matching binding class is constructed. Layout ids missing from
 * the lookup yield null, so the data binding runtime can try the mappers returned by
 * collectDependencies. Two lazily loaded holder classes give reverse lookups from tag string to
 * layout id and from variable id to variable name. The local codes, the switch's tag literals and
 * the keys of both holder tables must all agree whenever a layout is added or renamed.
 */
package com.selvizo.login.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.login.ui.databinding.ActivityAccountBindingBindingImpl;
import com.selvizo.login.ui.databinding.ActivityFindThePasswordBySmsTmpBindingImpl;
import com.selvizo.login.ui.databinding.ActivityLoginBindingImpl;
import com.selvizo.login.ui.databinding.ActivityLoginChangeBindingImpl;
import com.selvizo.login.ui.databinding.ActivityLoginMixtureLayoutBindingImpl;
import com.selvizo.login.ui.databinding.ActivityLoginNewBindingImpl;
import com.selvizo.login.ui.databinding.ActivityNoviceGuideBindingImpl;
import com.selvizo.login.ui.databinding.ActivityRegisterBindingImpl;
import com.selvizo.login.ui.databinding.ActivityRegisterSuccessBindingImpl;
import com.selvizo.login.ui.databinding.ActivityResetPasswordTmpBindingImpl;
import com.selvizo.login.ui.databinding.ActivitySetPasswordBindingImpl;
import com.selvizo.login.ui.databinding.DialogTermsBindingImpl;
import com.selvizo.login.ui.databinding.DialogTermsPrivacyBindingImpl;
import com.selvizo.login.ui.databinding.FragmentDigitalIdLayoutBindingImpl;
import com.selvizo.login.ui.databinding.FragmentMobileNumberLayoutBindingImpl;
import com.selvizo.login.ui.databinding.FragmentSignUpBindingImpl;
import com.selvizo.login.ui.databinding.LoginViewInputMobileBindingImpl;
import com.selvizo.login.ui.databinding.LoginViewInputMobileNewBindingImpl;
import com.selvizo.login.ui.databinding.LoginViewInputPasswordBindingImpl;
import com.selvizo.login.ui.databinding.LoginViewInputSmsBindingImpl;
import com.selvizo.login.ui.databinding.TmDialogOtpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 21. None may be 0, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as a layout not owned here. Each code must be unique so
   * the switch reaches exactly one case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBINDING = 1;

  private static final int LAYOUT_ACTIVITYFINDTHEPASSWORDBYSMSTMP = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYLOGINCHANGE = 4;

  private static final int LAYOUT_ACTIVITYLOGINMIXTURELAYOUT = 5;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 6;

  private static final int LAYOUT_ACTIVITYNOVICEGUIDE = 7;

  private static final int LAYOUT_ACTIVITYREGISTER = 8;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 9;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDTMP = 10;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 11;

  private static final int LAYOUT_DIALOGTERMS = 12;

  private static final int LAYOUT_DIALOGTERMSPRIVACY = 13;

  private static final int LAYOUT_FRAGMENTDIGITALIDLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTMOBILENUMBERLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTSIGNUP = 16;

  private static final int LAYOUT_LOGINVIEWINPUTMOBILE = 17;

  private static final int LAYOUT_LOGINVIEWINPUTMOBILENEW = 18;

  private static final int LAYOUT_LOGINVIEWINPUTPASSWORD = 19;

  private static final int LAYOUT_LOGINVIEWINPUTSMS = 20;

  private static final int LAYOUT_TMDIALOGOTP = 21;

  /**
   * Maps R.layout ids to the local codes above. A capacity of 21 equals the number of entries put
   * in the static block, so the array never has to grow. It is filled during class initialisation,
   * before any getDataBinder call can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Every layout with a switch case in getDataBinder needs an entry here. A layout left out
    // falls through to null even though its binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_binding, LAYOUT_ACTIVITYACCOUNTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_the_password_by_sms_tmp, LAYOUT_ACTIVITYFINDTHEPASSWORDBYSMSTMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_change, LAYOUT_ACTIVITYLOGINCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_mixture_layout, LAYOUT_ACTIVITYLOGINMIXTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novice_guide, LAYOUT_ACTIVITYNOVICEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_success, LAYOUT_ACTIVITYREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_tmp, LAYOUT_ACTIVITYRESETPASSWORDTMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms, LAYOUT_DIALOGTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms_privacy, LAYOUT_DIALOGTERMSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_id_layout, LAYOUT_FRAGMENTDIGITALIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_number_layout, LAYOUT_FRAGMENTMOBILENUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_view_input_mobile, LAYOUT_LOGINVIEWINPUTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_view_input_mobile_new, LAYOUT_LOGINVIEWINPUTMOBILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_view_input_password, LAYOUT_LOGINVIEWINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_view_input_sms, LAYOUT_LOGINVIEWINPUTSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tm_dialog_otp, LAYOUT_TMDIALOGOTP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId reads back as 0, which skips this block and returns null so another
    // mapper can claim the layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this is a hard
      // failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals against the tag object. A tag that is not a String
      // with exactly this text, including the "_0" suffix, goes to the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTBINDING: {
          if ("layout/activity_account_binding_0".equals(tag)) {
            return new ActivityAccountBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDTHEPASSWORDBYSMSTMP: {
          if ("layout/activity_find_the_password_by_sms_tmp_0".equals(tag)) {
            return new ActivityFindThePasswordBySmsTmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_the_password_by_sms_tmp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCHANGE: {
          if ("layout/activity_login_change_0".equals(tag)) {
            return new ActivityLoginChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMIXTURELAYOUT: {
          if ("layout/activity_login_mixture_layout_0".equals(tag)) {
            return new ActivityLoginMixtureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_mixture_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVICEGUIDE: {
          if ("layout/activity_novice_guide_0".equals(tag)) {
            return new ActivityNoviceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novice_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSUCCESS: {
          if ("layout/activity_register_success_0".equals(tag)) {
            return new ActivityRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORDTMP: {
          if ("layout/activity_reset_password_tmp_0".equals(tag)) {
            return new ActivityResetPasswordTmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_tmp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMS: {
          if ("layout/dialog_terms_0".equals(tag)) {
            return new DialogTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTERMSPRIVACY: {
          if ("layout/dialog_terms_privacy_0".equals(tag)) {
            return new DialogTermsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_terms_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALIDLAYOUT: {
          if ("layout/fragment_digital_id_layout_0".equals(tag)) {
            return new FragmentDigitalIdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_id_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBILENUMBERLAYOUT: {
          if ("layout/fragment_mobile_number_layout_0".equals(tag)) {
            return new FragmentMobileNumberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_number_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINVIEWINPUTMOBILE: {
          if ("layout/login_view_input_mobile_0".equals(tag)) {
            return new LoginViewInputMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_view_input_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINVIEWINPUTMOBILENEW: {
          if ("layout/login_view_input_mobile_new_0".equals(tag)) {
            return new LoginViewInputMobileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_view_input_mobile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINVIEWINPUTPASSWORD: {
          if ("layout/login_view_input_password_0".equals(tag)) {
            return new LoginViewInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_view_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINVIEWINPUTSMS: {
          if ("layout/login_view_input_sms_0".equals(tag)) {
            return new LoginViewInputSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_view_input_sms is invalid. Received: " + tag);
        }
        // The last of the 21 cases. Each case either returns a binding or throws, so none falls
        // out of the switch.
        case  LAYOUT_TMDIALOGOTP: {
          if ("layout/tm_dialog_otp_0".equals(tag)) {
            return new TmDialogOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tm_dialog_otp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every nonzero code in the table has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, otherwise this throws just as the
    // single-view overload does.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every input that does not throw, the result is null; no layout here gets a multi-view
    // binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key and would give 0 anyway. This early return simply answers
    // without touching the holder class.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initialiser, so its map is built
    // only once a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selvizo.basemodule.DataBinderMapperImpl());
    result.add(new com.selvizo.basemodule.net.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.ads.DataBinderMapperImpl());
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
    result.add(new com.selvizo.custom.tm.dialog.DataBinderMapperImpl());
    result.add(new com.selvizo.loginkit.DataBinderMapperImpl());
    result.add(new com.selvizo.pagebase.DataBinderMapperImpl());
    result.add(new com.selvizo.service.DataBinderMapperImpl());
    result.add(new com.selvizo.vm.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    result.add(new com.galtarix.pagerbuild.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the table is built on the first convertBrIdToString call under Java's lazy
   * class initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These id/name pairs must match the constants in BR; a mismatch would report the wrong
      // variable name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "history");
      sKeys.put(2, "notification");
      sKeys.put(3, "vm");
    }
  }

  /**
   * A holder class whose keys are the tag strings checked in getDataBinder and whose values are
   * R.layout ids. With capacity 21 the HashMap uses a 32-slot table with a resize threshold of 24,
   * so its 21 entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each string must equal the literal in the matching switch case, or getLayoutId and
      // getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_account_binding_0", com.selvizo.login.ui.R.layout.activity_account_binding);
      sKeys.put("layout/activity_find_the_password_by_sms_tmp_0", com.selvizo.login.ui.R.layout.activity_find_the_password_by_sms_tmp);
      sKeys.put("layout/activity_login_0", com.selvizo.login.ui.R.layout.activity_login);
      sKeys.put("layout/activity_login_change_0", com.selvizo.login.ui.R.layout.activity_login_change);
      sKeys.put("layout/activity_login_mixture_layout_0", com.selvizo.login.ui.R.layout.activity_login_mixture_layout);
      sKeys.put("layout/activity_login_new_0", com.selvizo.login.ui.R.layout.activity_login_new);
      sKeys.put("layout/activity_novice_guide_0", com.selvizo.login.ui.R.layout.activity_novice_guide);
      sKeys.put("layout/activity_register_0", com.selvizo.login.ui.R.layout.activity_register);
      sKeys.put("layout/activity_register_success_0", com.selvizo.login.ui.R.layout.activity_register_success);
      sKeys.put("layout/activity_reset_password_tmp_0", com.selvizo.login.ui.R.layout.activity_reset_password_tmp);
      sKeys.put("layout/activity_set_password_0", com.selvizo.login.ui.R.layout.activity_set_password);
      sKeys.put("layout/dialog_terms_0", com.selvizo.login.ui.R.layout.dialog_terms);
      sKeys.put("layout/dialog_terms_privacy_0", com.selvizo.login.ui.R.layout.dialog_terms_privacy);
      sKeys.put("layout/fragment_digital_id_layout_0", com.selvizo.login.ui.R.layout.fragment_digital_id_layout);
      sKeys.put("layout/fragment_mobile_number_layout_0", com.selvizo.login.ui.R.layout.fragment_mobile_number_layout);
      sKeys.put("layout/fragment_sign_up_0", com.selvizo.login.ui.R.layout.fragment_sign_up);
      sKeys.put("layout/login_view_input_mobile_0", com.selvizo.login.ui.R.layout.login_view_input_mobile);
      sKeys.put("layout/login_view_input_mobile_new_0", com.selvizo.login.ui.R.layout.login_view_input_mobile_new);
      sKeys.put("layout/login_view_input_password_0", com.selvizo.login.ui.R.layout.login_view_input_password);
      sKeys.put("layout/login_view_input_sms_0", com.selvizo.login.ui.R.layout.login_view_input_sms);
      // The last of the 21 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so every
      // layout the switch accepts can also be found from its tag.
      sKeys.put("layout/tm_dialog_otp_0", com.selvizo.login.ui.R.layout.tm_dialog_otp);
    }
  }
}
