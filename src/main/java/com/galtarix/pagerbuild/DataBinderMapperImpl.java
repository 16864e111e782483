/*
 * Maps this module's layout resource ids to generated binding classes for the data binding
 * runtime. A layout id is first turned into a private constant from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against that layout's expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId goes the other way,
 * from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns BR ids into
 * names through InnerBrLookup. collectDependencies returns the mappers of 31 other modules. All
 * three static tables are filled once when their class initializes and are only read after that.
 */
package com.galtarix.pagerbuild;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtarix.pagerbuild.databinding.ActivityMutiBalanceDashboardBindingImpl;
import com.galtarix.pagerbuild.databinding.CmsNormalToolBarBindingImpl;
import com.galtarix.pagerbuild.databinding.CmsToolBarBindingImpl;
import com.galtarix.pagerbuild.databinding.CmsToolBarNewBindingImpl;
import com.galtarix.pagerbuild.databinding.CmsToolBarTransparentBindingImpl;
import com.galtarix.pagerbuild.databinding.CmsToolBarTransparentTmBindingImpl;
import com.galtarix.pagerbuild.databinding.FamilyEditInfoLayoutBindingImpl;
import com.galtarix.pagerbuild.databinding.PopupDigitalidTipBindingImpl;
import com.galtarix.pagerbuild.databinding.PopupExpireInfoBindingImpl;
import com.galtarix.pagerbuild.databinding.ViewDashboardTypefiveBindingImpl;
import com.galtarix.pagerbuild.databinding.ViewDigitalidVerifyBindingImpl;
import com.galtarix.pagerbuild.databinding.ViewMutiDashboardHoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * so 0 has to mean "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYMUTIBALANCEDASHBOARD = 1;

  private static final int LAYOUT_CMSNORMALTOOLBAR = 2;

  private static final int LAYOUT_CMSTOOLBAR = 3;

  private static final int LAYOUT_CMSTOOLBARNEW = 4;

  private static final int LAYOUT_CMSTOOLBARTRANSPARENT = 5;

  private static final int LAYOUT_CMSTOOLBARTRANSPARENTTM = 6;

  private static final int LAYOUT_FAMILYEDITINFOLAYOUT = 7;

  private static final int LAYOUT_POPUPDIGITALIDTIP = 8;

  private static final int LAYOUT_POPUPEXPIREINFO = 9;

  private static final int LAYOUT_VIEWDASHBOARDTYPEFIVE = 10;

  private static final int LAYOUT_VIEWDIGITALIDVERIFY = 11;

  private static final int LAYOUT_VIEWMUTIDASHBOARDHOVER = 12;

  /**
   * Sized for the twelve layouts below; a new layout needs an entry here, a constant above, a case
   * in getDataBinder and a tag in InnerLayoutIdLookup, or lookups for it return null or 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_muti_balance_dashboard, LAYOUT_ACTIVITYMUTIBALANCEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_normal_tool_bar, LAYOUT_CMSNORMALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_tool_bar, LAYOUT_CMSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_tool_bar_new, LAYOUT_CMSTOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_tool_bar_transparent, LAYOUT_CMSTOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_tool_bar_transparent_tm, LAYOUT_CMSTOOLBARTRANSPARENTTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_edit_info_layout, LAYOUT_FAMILYEDITINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_digitalid_tip, LAYOUT_POPUPDIGITALIDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_expire_info, LAYOUT_POPUPEXPIREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dashboard_typefive, LAYOUT_VIEWDASHBOARDTYPEFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_digitalid_verify, LAYOUT_VIEWDIGITALIDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_muti_dashboard_hover, LAYOUT_VIEWMUTIDASHBOARDHOVER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from other modules are not in the table and come back as 0, so they skip the
    // whole block and get null. For example, R.layout.cms_tool_bar gives 3, which selects
    // LAYOUT_CMSTOOLBAR.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells this mapper which layout file and variant the view was inflated
      // from, so a view without one cannot be bound and fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its layout. For example, a cms_tool_bar view tagged
      // "layout/cms_tool_bar_0" builds a CmsToolBarBindingImpl, while any other tag throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMUTIBALANCEDASHBOARD: {
          // The string is compared with equals, so the tag must match character for character; a
          // tag that is not a String never matches and falls through to the throw.
          if ("layout/activity_muti_balance_dashboard_0".equals(tag)) {
            return new ActivityMutiBalanceDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_muti_balance_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSNORMALTOOLBAR: {
          if ("layout/cms_normal_tool_bar_0".equals(tag)) {
            return new CmsNormalToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_normal_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSTOOLBAR: {
          if ("layout/cms_tool_bar_0".equals(tag)) {
            return new CmsToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSTOOLBARNEW: {
          if ("layout/cms_tool_bar_new_0".equals(tag)) {
            return new CmsToolBarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_tool_bar_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSTOOLBARTRANSPARENT: {
          if ("layout/cms_tool_bar_transparent_0".equals(tag)) {
            return new CmsToolBarTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_tool_bar_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSTOOLBARTRANSPARENTTM: {
          if ("layout/cms_tool_bar_transparent_tm_0".equals(tag)) {
            return new CmsToolBarTransparentTmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_tool_bar_transparent_tm is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYEDITINFOLAYOUT: {
          if ("layout/family_edit_info_layout_0".equals(tag)) {
            return new FamilyEditInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_edit_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDIGITALIDTIP: {
          if ("layout/popup_digitalid_tip_0".equals(tag)) {
            return new PopupDigitalidTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_digitalid_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEXPIREINFO: {
          if ("layout/popup_expire_info_0".equals(tag)) {
            return new PopupExpireInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_expire_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDTYPEFIVE: {
          if ("layout/view_dashboard_typefive_0".equals(tag)) {
            return new ViewDashboardTypefiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_typefive is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIGITALIDVERIFY: {
          if ("layout/view_digitalid_verify_0".equals(tag)) {
            return new ViewDigitalidVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_digitalid_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMUTIDASHBOARDHOVER: {
          if ("layout/view_muti_dashboard_hover_0".equals(tag)) {
            return new ViewMutiDashboardHoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_muti_dashboard_hover is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in the table, because every case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Overload for layouts whose root is made of several views; the tag of the first view stands for
   * the whole group.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; a null tag there throws even though the other views are
      // never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a layout found in the table this overload returns null
      // once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss gives null, which is turned into 0 rather than
    // unboxed. For example, "layout/popup_expire_info_0" gives R.layout.popup_expire_info, and
    // "layout/popup_expire_info_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only the four ids from BR give a
    // name; for example, BR.vm (3) gives "vm", and 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 31 equals the number of mappers added below, so the list does not grow. A
    // new instance of each mapper is created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gigamole.infinitecycleviewpager.DataBinderMapperImpl());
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
    result.add(new com.selvizo.pagebuilder.ui.DataBinderMapperImpl());
    result.add(new com.selvizo.promoparticipation.DataBinderMapperImpl());
    result.add(new com.selvizo.service.DataBinderMapperImpl());
    result.add(new com.selvizo.vm.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the tag-to-id map is built only when getLayoutId first touches it, not
   * when the outer class loads. Its keys are the same twelve tags that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_muti_balance_dashboard_0", R.layout.activity_muti_balance_dashboard);
      sKeys.put("layout/cms_normal_tool_bar_0", R.layout.cms_normal_tool_bar);
      sKeys.put("layout/cms_tool_bar_0", R.layout.cms_tool_bar);
      sKeys.put("layout/cms_tool_bar_new_0", R.layout.cms_tool_bar_new);
      sKeys.put("layout/cms_tool_bar_transparent_0", R.layout.cms_tool_bar_transparent);
      sKeys.put("layout/cms_tool_bar_transparent_tm_0", R.layout.cms_tool_bar_transparent_tm);
      sKeys.put("layout/family_edit_info_layout_0", R.layout.family_edit_info_layout);
      sKeys.put("layout/popup_digitalid_tip_0", R.layout.popup_digitalid_tip);
      sKeys.put("layout/popup_expire_info_0", R.layout.popup_expire_info);
      sKeys.put("layout/view_dashboard_typefive_0", R.layout.view_dashboard_typefive);
      sKeys.put("layout/view_digitalid_verify_0", R.layout.view_digitalid_verify);
      sKeys.put("layout/view_muti_dashboard_hover_0", R.layout.view_muti_dashboard_hover);
    }
  }

  /**
   * Nested holder class, so the id-to-name table is built on the first call to
   * convertBrIdToString. Its keys are the BR constants, so it has to be kept in step with BR when
   * a variable is added or renumbered.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.history, "history");
      sKeys.put(BR.notification, "notification");
      sKeys.put(BR.vm, "vm");
    }
  }
}
