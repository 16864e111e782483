/*
 * Maps layout resource ids and view tags to the data-binding classes for seven layouts, and lists
 * the mappers of other modules it depends on. getDataBinder turns a global R.layout id into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the expected "layout/<name>_0" string before constructing the matching binding. getLayoutId does
 * the reverse lookup from tag to layout id, and convertBrIdToString maps BR ids to their names.
 * The static tables are filled once, when their class is initialized, and are only read
 * afterwards.
 */
package com.selvizo.loginkit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.loginkit.databinding.ActivityFindThePasswordBySmsBindingImpl;
import com.selvizo.loginkit.databinding.ActivityLoginOtpBindingImpl;
import com.selvizo.loginkit.databinding.ActivityResetPasswordBindingImpl;
import com.selvizo.loginkit.databinding.ActivitySetPasswordSuccessBindingImpl;
import com.selvizo.loginkit.databinding.DialogBindOrSignUpBindingImpl;
import com.selvizo.loginkit.databinding.PageloginActivityLoginBindingImpl;
import com.selvizo.loginkit.databinding.WgtbasTermsLoginBottomPopupLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYFINDTHEPASSWORDBYSMS = 1;

  private static final int LAYOUT_ACTIVITYLOGINOTP = 2;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYSETPASSWORDSUCCESS = 4;

  private static final int LAYOUT_DIALOGBINDORSIGNUP = 5;

  private static final int LAYOUT_PAGELOGINACTIVITYLOGIN = 6;

  private static final int LAYOUT_WGTBASTERMSLOGINBOTTOMPOPUPLAYOUT = 7;

  /**
   * Keys are R.layout ids and values are the LAYOUT_* codes above. A capacity of 7 matches the
   * seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_the_password_by_sms, LAYOUT_ACTIVITYFINDTHEPASSWORDBYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_otp, LAYOUT_ACTIVITYLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password_success, LAYOUT_ACTIVITYSETPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_or_sign_up, LAYOUT_DIALOGBINDORSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagelogin_activity_login, LAYOUT_PAGELOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbas_terms_login_bottom_popup_layout, LAYOUT_WGTBASTERMSLOGINBOTTOMPOPUPLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login_otp gives 2 and selects the LAYOUT_ACTIVITYLOGINOTP
    // case. An id not in the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout on an untagged view fails with a
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default case. Each of the seven codes stored in the table has a case that
      // either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFINDTHEPASSWORDBYSMS: {
          // Only the "_0" tag variant is accepted. Any other tag, such as one ending in "_1",
          // throws IllegalArgumentException with the received tag in the message.
          if("layout/activity_find_the_password_by_sms_0".equals(tag)) {
            return new ActivityFindThePasswordBySmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_the_password_by_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOTP: {
          if("layout/activity_login_otp_0".equals(tag)) {
            return new ActivityLoginOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORDSUCCESS: {
          if("layout/activity_set_password_success_0".equals(tag)) {
            return new ActivitySetPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDORSIGNUP: {
          if("layout/dialog_bind_or_sign_up_0".equals(tag)) {
            return new DialogBindOrSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_or_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELOGINACTIVITYLOGIN: {
          if("layout/pagelogin_activity_login_0".equals(tag)) {
            return new PageloginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagelogin_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASTERMSLOGINBOTTOMPOPUPLAYOUT: {
          if("layout/wgtbas_terms_login_bottom_popup_layout_0".equals(tag)) {
            return new WgtbasTermsLoginBottomPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbas_terms_login_bottom_popup_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. For a known layout with a tagged first view, and for
    // an unknown layout, the method still returns null, because no case here builds a binding from
    // several views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: "layout/activity_login_otp_0" gives
    // R.layout.activity_login_otp. The null check guards the unboxing, because HashMap.get returns
    // null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give the BR field names. SparseArray.get returns null for an id without an entry,
    // such as 4, and that null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 29 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // A new instance of every mapper is created on each call, and the list is not cached.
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
   * Holding the tables in nested classes delays filling them until first use, since Java
   * initializes a nested class only when it is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys mirror the constants in BR. Changing one without the other would make
      // convertBrIdToString return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "history");
      sKeys.put(2, "notification");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Each key must equal the tag string tested in getDataBinder for the same layout; otherwise
      // getLayoutId and getDataBinder disagree about which tags are valid.
      sKeys.put("layout/activity_find_the_password_by_sms_0", R.layout.activity_find_the_password_by_sms);
      sKeys.put("layout/activity_login_otp_0", R.layout.activity_login_otp);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_set_password_success_0", R.layout.activity_set_password_success);
      sKeys.put("layout/dialog_bind_or_sign_up_0", R.layout.dialog_bind_or_sign_up);
      sKeys.put("layout/pagelogin_activity_login_0", R.layout.pagelogin_activity_login);
      sKeys.put("layout/wgtbas_terms_login_bottom_popup_layout_0", R.layout.wgtbas_terms_login_bottom_popup_layout);
    }
  }
}
