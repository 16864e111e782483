/*
 * Maps this module's data-binding layouts to their binding classes and answers the lookups made by
 * the data-binding runtime. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked against the expected tag string
 * before the matching Impl is built. getLayoutId runs the reverse lookup from tag to resource id,
 * and convertBrIdToString turns variable ids back into the names declared in BR.
 * collectDependencies lists the mappers of other modules so their layouts can be resolved as well.
 */
package com.selvizo.minekit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.minekit.databinding.MinekitFragmentBindIdNumberBindingImpl;
import com.selvizo.minekit.databinding.MinekitFragmentChangeContactEmailBindingImpl;
import com.selvizo.minekit.databinding.MinekitFragmentChangeContactNumberBindingImpl;
import com.selvizo.minekit.databinding.MinekitFragmentChangeNickNameBindingImpl;
import com.selvizo.minekit.databinding.MinekitFragmentMeBindingImpl;
import com.selvizo.minekit.databinding.MinekitFragmentMyprofileBindingImpl;
import com.selvizo.minekit.databinding.MinekitFragmentSuccessBindingImpl;
import com.selvizo.minekit.databinding.MinekitFragmentUnbindIdNumberBindingImpl;
import com.selvizo.minekit.databinding.MinekitUnbindVerificationDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can
   * mean a layout that is not this module's.
   */
  private static final int LAYOUT_MINEKITFRAGMENTBINDIDNUMBER = 1;

  private static final int LAYOUT_MINEKITFRAGMENTCHANGECONTACTEMAIL = 2;

  private static final int LAYOUT_MINEKITFRAGMENTCHANGECONTACTNUMBER = 3;

  private static final int LAYOUT_MINEKITFRAGMENTCHANGENICKNAME = 4;

  private static final int LAYOUT_MINEKITFRAGMENTME = 5;

  private static final int LAYOUT_MINEKITFRAGMENTMYPROFILE = 6;

  private static final int LAYOUT_MINEKITFRAGMENTSUCCESS = 7;

  private static final int LAYOUT_MINEKITFRAGMENTUNBINDIDNUMBER = 8;

  private static final int LAYOUT_MINEKITUNBINDVERIFICATIONDIALOG = 9;

  /**
   * Sized for the nine layouts put below; the size given is only the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each put links a resource id to one local number; adding a layout needs an entry here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minekit_fragment_bind_id_number, LAYOUT_MINEKITFRAGMENTBINDIDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minekit_fragment_change_contact_email, LAYOUT_MINEKITFRAGMENTCHANGECONTACTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minekit_fragment_change_contact_number, LAYOUT_MINEKITFRAGMENTCHANGECONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minekit_fragment_change_nick_name, LAYOUT_MINEKITFRAGMENTCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minekit_fragment_me, LAYOUT_MINEKITFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minekit_fragment_myprofile, LAYOUT_MINEKITFRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minekit_fragment_success, LAYOUT_MINEKITFRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minekit_fragment_unbind_id_number, LAYOUT_MINEKITFRAGMENTUNBINDIDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.minekit_unbind_verification_dialog, LAYOUT_MINEKITUNBINDVERIFICATIONDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a resource id owned by another module is absent, get yields 0, the if is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout file produced the view; an untagged view fails at once with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEKITFRAGMENTBINDIDNUMBER: {
          // Only the _0 tag is accepted in each case, so a view whose tag differs raises
          // IllegalArgumentException naming the tag it received.
          if ("layout/minekit_fragment_bind_id_number_0".equals(tag)) {
            return new MinekitFragmentBindIdNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minekit_fragment_bind_id_number is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEKITFRAGMENTCHANGECONTACTEMAIL: {
          if ("layout/minekit_fragment_change_contact_email_0".equals(tag)) {
            return new MinekitFragmentChangeContactEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minekit_fragment_change_contact_email is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEKITFRAGMENTCHANGECONTACTNUMBER: {
          if ("layout/minekit_fragment_change_contact_number_0".equals(tag)) {
            return new MinekitFragmentChangeContactNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minekit_fragment_change_contact_number is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEKITFRAGMENTCHANGENICKNAME: {
          if ("layout/minekit_fragment_change_nick_name_0".equals(tag)) {
            return new MinekitFragmentChangeNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minekit_fragment_change_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEKITFRAGMENTME: {
          if ("layout/minekit_fragment_me_0".equals(tag)) {
            return new MinekitFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minekit_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEKITFRAGMENTMYPROFILE: {
          if ("layout/minekit_fragment_myprofile_0".equals(tag)) {
            return new MinekitFragmentMyprofileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minekit_fragment_myprofile is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEKITFRAGMENTSUCCESS: {
          if ("layout/minekit_fragment_success_0".equals(tag)) {
            return new MinekitFragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minekit_fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEKITFRAGMENTUNBINDIDNUMBER: {
          if ("layout/minekit_fragment_unbind_id_number_0".equals(tag)) {
            return new MinekitFragmentUnbindIdNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minekit_fragment_unbind_id_number is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEKITUNBINDVERIFICATIONDIALOG: {
          if ("layout/minekit_unbind_verification_dialog_0".equals(tag)) {
            return new MinekitUnbindVerificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minekit_unbind_verification_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every local number from 1 to 9 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known, tagged layout falls through to return null; none of
      // these layouts is built from several root views here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // A missing key yields null, which becomes 0 rather than being unboxed into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3, so unknown ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 equals the number of mappers added below, and they stay in the order
    // listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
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
   * Mirrors the constants in BR; both must change together when a variable is added. As a nested
   * class, its map is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "history");
      sKeys.put(2, "notification");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Keys are the tag strings that getDataBinder checks, values the layout resource ids; the map is
   * built on getLayoutId's first call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Each tag here must match the string tested in the same layout's case in getDataBinder, or
      // the two lookups disagree.
      sKeys.put("layout/minekit_fragment_bind_id_number_0", com.selvizo.minekit.R.layout.minekit_fragment_bind_id_number);
      sKeys.put("layout/minekit_fragment_change_contact_email_0", com.selvizo.minekit.R.layout.minekit_fragment_change_contact_email);
      sKeys.put("layout/minekit_fragment_change_contact_number_0", com.selvizo.minekit.R.layout.minekit_fragment_change_contact_number);
      sKeys.put("layout/minekit_fragment_change_nick_name_0", com.selvizo.minekit.R.layout.minekit_fragment_change_nick_name);
      sKeys.put("layout/minekit_fragment_me_0", com.selvizo.minekit.R.layout.minekit_fragment_me);
      sKeys.put("layout/minekit_fragment_myprofile_0", com.selvizo.minekit.R.layout.minekit_fragment_myprofile);
      sKeys.put("layout/minekit_fragment_success_0", com.selvizo.minekit.R.layout.minekit_fragment_success);
      sKeys.put("layout/minekit_fragment_unbind_id_number_0", com.selvizo.minekit.R.layout.minekit_fragment_unbind_id_number);
      sKeys.put("layout/minekit_unbind_verification_dialog_0", com.selvizo.minekit.R.layout.minekit_unbind_verification_dialog);
    }
  }
}
