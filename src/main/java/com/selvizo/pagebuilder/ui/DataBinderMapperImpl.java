/*
 * Resolves inflated layouts of this module to their binding classes, and translates between root
 * view tags, layout resource ids and binding variable ids. A layout resource id is first turned
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, and that local id picks the switch case
 * that checks the root view's tag and builds the matching binding. getLayoutId goes the other way,
 * from tag string to resource id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies returns the mappers of the other modules this one builds on. All lookup
 * tables are static and are filled only in static initializers.
 */
package com.selvizo.pagebuilder.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.pagebuilder.ui.databinding.ActivityPagebuilderTouristGuideBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.ActivityPbVideoDetailBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.DialogFamilyConfirmDialogBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.DialogFamilyProcessFailDialogBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.FragmentFamilyPbPagerBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.FragmentPbMenuServiceBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.FragmentPbPagerBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.FragmentProcessFamilySuccessBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.PbAccountQuickAccessProdViewBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.PbCommonToolBarBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.PbItemTopupBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.PbQuickAccessProdAppletViewBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.PbQuickAccessProdViewBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.PbToolBarGreetImageBindingImpl;
import com.selvizo.pagebuilder.ui.databinding.PbToolBarImageItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15 with no gaps, and none of them is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats any value above 0 as a known layout. A
   * new layout needs an unused positive id here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch
   * case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYPAGEBUILDERTOURISTGUIDE = 1;

  private static final int LAYOUT_ACTIVITYPBVIDEODETAIL = 2;

  private static final int LAYOUT_DIALOGFAMILYCONFIRMDIALOG = 3;

  private static final int LAYOUT_DIALOGFAMILYPROCESSFAILDIALOG = 4;

  private static final int LAYOUT_FRAGMENTFAMILYPBPAGER = 5;

  private static final int LAYOUT_FRAGMENTPBMENUSERVICE = 6;

  private static final int LAYOUT_FRAGMENTPBPAGER = 7;

  private static final int LAYOUT_FRAGMENTPROCESSFAMILYSUCCESS = 8;

  private static final int LAYOUT_PBACCOUNTQUICKACCESSPRODVIEW = 9;

  private static final int LAYOUT_PBCOMMONTOOLBAR = 10;

  private static final int LAYOUT_PBITEMTOPUP = 11;

  private static final int LAYOUT_PBQUICKACCESSPRODAPPLETVIEW = 12;

  private static final int LAYOUT_PBQUICKACCESSPRODVIEW = 13;

  private static final int LAYOUT_PBTOOLBARGREETIMAGE = 14;

  private static final int LAYOUT_PBTOOLBARIMAGEITEM = 15;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the capacity of 15 matches
   * the 15 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout is registered once; putting the same resource id twice would overwrite the
    // earlier local id, and a layout left out here is never matched by getDataBinder even if it
    // has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pagebuilder_tourist_guide, LAYOUT_ACTIVITYPAGEBUILDERTOURISTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pb_video_detail, LAYOUT_ACTIVITYPBVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_confirm_dialog, LAYOUT_DIALOGFAMILYCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_process_fail_dialog, LAYOUT_DIALOGFAMILYPROCESSFAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_pb_pager, LAYOUT_FRAGMENTFAMILYPBPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pb_menu_service, LAYOUT_FRAGMENTPBMENUSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pb_pager, LAYOUT_FRAGMENTPBPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_process_family_success, LAYOUT_FRAGMENTPROCESSFAMILYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_account_quick_access_prod_view, LAYOUT_PBACCOUNTQUICKACCESSPRODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_common_tool_bar, LAYOUT_PBCOMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_item_topup, LAYOUT_PBITEMTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_quick_access_prod_applet_view, LAYOUT_PBQUICKACCESSPRODAPPLETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_quick_access_prod_view, LAYOUT_PBQUICKACCESSPRODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_tool_bar_greet_image, LAYOUT_PBTOOLBARGREETIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb_tool_bar_image_item, LAYOUT_PBTOOLBARIMAGEITEM);
  }

  /**
   * Builds the binding for a layout with a single root. Example: R.layout.pb_item_topup gives
   * local id 11, so the view's tag must equal "layout/pb_item_topup_0" and a
   * PbItemTopupBindingImpl is returned; any other tag for that layout throws
   * IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, which is how layouts of other modules are
    // told apart from this module's own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check runs before the switch, so a known layout whose root has no tag fails with
      // a RuntimeException rather than the message for that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by exact string equality; a tag that is not a String, or that
      // differs in any character, falls through to that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAGEBUILDERTOURISTGUIDE: {
          if ("layout/activity_pagebuilder_tourist_guide_0".equals(tag)) {
            return new ActivityPagebuilderTouristGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pagebuilder_tourist_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPBVIDEODETAIL: {
          if ("layout/activity_pb_video_detail_0".equals(tag)) {
            return new ActivityPbVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pb_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAMILYCONFIRMDIALOG: {
          if ("layout/dialog_family_confirm_dialog_0".equals(tag)) {
            return new DialogFamilyConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAMILYPROCESSFAILDIALOG: {
          if ("layout/dialog_family_process_fail_dialog_0".equals(tag)) {
            return new DialogFamilyProcessFailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_process_fail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYPBPAGER: {
          if ("layout/fragment_family_pb_pager_0".equals(tag)) {
            return new FragmentFamilyPbPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_pb_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPBMENUSERVICE: {
          if ("layout/fragment_pb_menu_service_0".equals(tag)) {
            return new FragmentPbMenuServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pb_menu_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPBPAGER: {
          if ("layout/fragment_pb_pager_0".equals(tag)) {
            return new FragmentPbPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pb_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESSFAMILYSUCCESS: {
          if ("layout/fragment_process_family_success_0".equals(tag)) {
            return new FragmentProcessFamilySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_process_family_success is invalid. Received: " + tag);
        }
        case  LAYOUT_PBACCOUNTQUICKACCESSPRODVIEW: {
          if ("layout/pb_account_quick_access_prod_view_0".equals(tag)) {
            return new PbAccountQuickAccessProdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_account_quick_access_prod_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PBCOMMONTOOLBAR: {
          if ("layout/pb_common_tool_bar_0".equals(tag)) {
            return new PbCommonToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_common_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PBITEMTOPUP: {
          if ("layout/pb_item_topup_0".equals(tag)) {
            return new PbItemTopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_item_topup is invalid. Received: " + tag);
        }
        case  LAYOUT_PBQUICKACCESSPRODAPPLETVIEW: {
          if ("layout/pb_quick_access_prod_applet_view_0".equals(tag)) {
            return new PbQuickAccessProdAppletViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_quick_access_prod_applet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PBQUICKACCESSPRODVIEW: {
          if ("layout/pb_quick_access_prod_view_0".equals(tag)) {
            return new PbQuickAccessProdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_quick_access_prod_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PBTOOLBARGREETIMAGE: {
          if ("layout/pb_tool_bar_greet_image_0".equals(tag)) {
            return new PbToolBarGreetImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_tool_bar_greet_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PBTOOLBARIMAGEITEM: {
          if ("layout/pb_tool_bar_image_item_0".equals(tag)) {
            return new PbToolBarImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pb_tool_bar_image_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table, because every registered
    // local id has a case that either returns or throws; null tells the caller this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * Variant for layouts whose root holds several views. A null or empty array returns null at
   * once; for a layout of this module the first view must still carry a tag, or a RuntimeException
   * is thrown; every call that does not throw returns null, since no binding is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Example: "layout/pb_common_tool_bar_0"
   * returns R.layout.pb_common_tool_bar, while null or an unknown tag, including one with a
   * different suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key cannot raise a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids line up with the constants in BR, so BR.vm, which is 3, converts to "vm", and BR._all,
   * which is 0, converts to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 are registered, so every other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, with new instances on every call; the
   * capacity of 25 equals the number of entries added, so the list is not resized while it is
   * filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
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
    result.add(new com.selvizo.service.DataBinderMapperImpl());
    result.add(new com.selvizo.vm.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable-id names; as a nested class its static block runs on first use, which is
   * the first convertBrIdToString call. The four entries must stay in step with the values in BR.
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
   * Holder for the tag-to-layout-id table, filled on the first getLayoutId call with a non-null
   * tag. Each key is the exact tag string that getDataBinder tests for the same layout, so a tag
   * changed in one place must be changed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_pagebuilder_tourist_guide_0", R.layout.activity_pagebuilder_tourist_guide);
      sKeys.put("layout/activity_pb_video_detail_0", R.layout.activity_pb_video_detail);
      sKeys.put("layout/dialog_family_confirm_dialog_0", R.layout.dialog_family_confirm_dialog);
      sKeys.put("layout/dialog_family_process_fail_dialog_0", R.layout.dialog_family_process_fail_dialog);
      sKeys.put("layout/fragment_family_pb_pager_0", R.layout.fragment_family_pb_pager);
      sKeys.put("layout/fragment_pb_menu_service_0", R.layout.fragment_pb_menu_service);
      sKeys.put("layout/fragment_pb_pager_0", R.layout.fragment_pb_pager);
      sKeys.put("layout/fragment_process_family_success_0", R.layout.fragment_process_family_success);
      sKeys.put("layout/pb_account_quick_access_prod_view_0", R.layout.pb_account_quick_access_prod_view);
      sKeys.put("layout/pb_common_tool_bar_0", R.layout.pb_common_tool_bar);
      sKeys.put("layout/pb_item_topup_0", R.layout.pb_item_topup);
      sKeys.put("layout/pb_quick_access_prod_applet_view_0", R.layout.pb_quick_access_prod_applet_view);
      sKeys.put("layout/pb_quick_access_prod_view_0", R.layout.pb_quick_access_prod_view);
      sKeys.put("layout/pb_tool_bar_greet_image_0", R.layout.pb_tool_bar_greet_image);
      sKeys.put("layout/pb_tool_bar_image_item_0", R.layout.pb_tool_bar_image_item);
    }
  }
}
