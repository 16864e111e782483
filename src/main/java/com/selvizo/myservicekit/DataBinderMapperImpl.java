/*
 * Turns this module's layout resource ids into their data binding objects, and turns the root view
 * tags back into layout ids. getDataBinder translates an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 12. It then checks the root view's tag
 * against the one tag string that layout expects, and only then constructs the matching binding.
 * getLayoutId and convertBrIdToString read two further static tables. collectDependencies returns
 * the mappers of the other modules this one is combined with. All tables are filled in static
 * initializers, and nothing in this class writes to them afterwards.
 */
package com.selvizo.myservicekit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.myservicekit.databinding.FragmentDeviceBundleBindingImpl;
import com.selvizo.myservicekit.databinding.FragmentMyAddOnBindingImpl;
import com.selvizo.myservicekit.databinding.FragmentMyServiceBindingImpl;
import com.selvizo.myservicekit.databinding.LayoutBinderOfferType3BindingImpl;
import com.selvizo.myservicekit.databinding.LayoutBinderOfferType5BindingImpl;
import com.selvizo.myservicekit.databinding.LayoutRelatedOfferBindingImpl;
import com.selvizo.myservicekit.databinding.MyServiceDetailPopupLayoutBindingImpl;
import com.selvizo.myservicekit.databinding.MySubsDialogAgreementInfoBindingImpl;
import com.selvizo.myservicekit.databinding.MysubsItemAddonInfoBindingImpl;
import com.selvizo.myservicekit.databinding.MysubsItemPhoneInfoBindingImpl;
import com.selvizo.myservicekit.databinding.MysubsItemPlanInfoBindingImpl;
import com.selvizo.myservicekit.databinding.ViewMyServiceAccountInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A null result from either getDataBinder overload means the layout id is not one of the twelve
 * layouts listed in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder's "> 0" test treats 0 as "not ours".
   */
  private static final int LAYOUT_FRAGMENTDEVICEBUNDLE = 1;

  private static final int LAYOUT_FRAGMENTMYADDON = 2;

  private static final int LAYOUT_FRAGMENTMYSERVICE = 3;

  private static final int LAYOUT_LAYOUTBINDEROFFERTYPE3 = 4;

  private static final int LAYOUT_LAYOUTBINDEROFFERTYPE5 = 5;

  private static final int LAYOUT_LAYOUTRELATEDOFFER = 6;

  private static final int LAYOUT_MYSERVICEDETAILPOPUPLAYOUT = 7;

  private static final int LAYOUT_MYSUBSDIALOGAGREEMENTINFO = 8;

  private static final int LAYOUT_MYSUBSITEMADDONINFO = 9;

  private static final int LAYOUT_MYSUBSITEMPHONEINFO = 10;

  private static final int LAYOUT_MYSUBSITEMPLANINFO = 11;

  private static final int LAYOUT_VIEWMYSERVICEACCOUNTINFO = 12;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity of 12 matches the
   * twelve put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each entry pairs a resource id with its constant; for example, R.layout.fragment_my_add_on
    // maps to 2, which selects the LAYOUT_FRAGMENTMYADDON case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_bundle, LAYOUT_FRAGMENTDEVICEBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_add_on, LAYOUT_FRAGMENTMYADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_service, LAYOUT_FRAGMENTMYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binder_offer_type3, LAYOUT_LAYOUTBINDEROFFERTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_binder_offer_type5, LAYOUT_LAYOUTBINDEROFFERTYPE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_related_offer, LAYOUT_LAYOUTRELATEDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_service_detail_popup_layout, LAYOUT_MYSERVICEDETAILPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_subs_dialog_agreement_info, LAYOUT_MYSUBSDIALOGAGREEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mysubs_item_addon_info, LAYOUT_MYSUBSITEMADDONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mysubs_item_phone_info, LAYOUT_MYSUBSITEMPHONEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mysubs_item_plan_info, LAYOUT_MYSUBSITEMPLANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_service_account_info, LAYOUT_VIEWMYSERVICEACCOUNTINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id absent from the table this yields 0, so the whole block is skipped and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts are never required to
      // carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error and throws, rather than being
      // reported as an unknown layout with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", the layout name, then "_0". Any other tag
      // throws IllegalArgumentException, and the message includes the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDEVICEBUNDLE: {
          // equals is called on the literal, so a tag of any Object type can be compared, and a
          // tag that is not a String never matches.
          if ("layout/fragment_device_bundle_0".equals(tag)) {
            return new FragmentDeviceBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADDON: {
          if ("layout/fragment_my_add_on_0".equals(tag)) {
            return new FragmentMyAddOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_add_on is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSERVICE: {
          if ("layout/fragment_my_service_0".equals(tag)) {
            return new FragmentMyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_service is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDEROFFERTYPE3: {
          if ("layout/layout_binder_offer_type3_0".equals(tag)) {
            return new LayoutBinderOfferType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binder_offer_type3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBINDEROFFERTYPE5: {
          if ("layout/layout_binder_offer_type5_0".equals(tag)) {
            return new LayoutBinderOfferType5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_binder_offer_type5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRELATEDOFFER: {
          if ("layout/layout_related_offer_0".equals(tag)) {
            return new LayoutRelatedOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_related_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSERVICEDETAILPOPUPLAYOUT: {
          if ("layout/my_service_detail_popup_layout_0".equals(tag)) {
            return new MyServiceDetailPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_service_detail_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSUBSDIALOGAGREEMENTINFO: {
          if ("layout/my_subs_dialog_agreement_info_0".equals(tag)) {
            return new MySubsDialogAgreementInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_subs_dialog_agreement_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSUBSITEMADDONINFO: {
          if ("layout/mysubs_item_addon_info_0".equals(tag)) {
            return new MysubsItemAddonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mysubs_item_addon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSUBSITEMPHONEINFO: {
          if ("layout/mysubs_item_phone_info_0".equals(tag)) {
            return new MysubsItemPhoneInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mysubs_item_phone_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSUBSITEMPLANINFO: {
          if ("layout/mysubs_item_plan_info_0".equals(tag)) {
            return new MysubsItemPlanInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mysubs_item_plan_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYSERVICEACCOUNTINFO: {
          if ("layout/view_my_service_account_info_0".equals(tag)) {
            return new ViewMyServiceAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_service_account_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known id either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no layout is matched here; every path that does
    // not throw returns null.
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
    // A null tag gives 0, the same value returned for an unknown tag, so callers need only one
    // "not found" check.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unlisted tag; the ternary turns that into 0 and unboxes only a
    // non-null value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call; the capacity of 28 equals the number of mappers added below.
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
   * Nested holder class: its table is built on first access to sKeys, that is, at the first
   * convertBrIdToString call, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys 0 to 3 each map to a name; for example, convertBrIdToString(2) returns
      // "notification", and convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "history");
      sKeys.put(2, "notification");
      sKeys.put(3, "vm");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. It covers the same twelve
   * layouts, and its keys are the same literals that getDataBinder compares against, so all three
   * lists must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Example: getLayoutId("layout/fragment_device_bundle_0") returns
      // R.layout.fragment_device_bundle, and passing that id to getDataBinder gives local id 1.
      sKeys.put("layout/fragment_device_bundle_0", com.selvizo.myservicekit.R.layout.fragment_device_bundle);
      sKeys.put("layout/fragment_my_add_on_0", com.selvizo.myservicekit.R.layout.fragment_my_add_on);
      sKeys.put("layout/fragment_my_service_0", com.selvizo.myservicekit.R.layout.fragment_my_service);
      sKeys.put("layout/layout_binder_offer_type3_0", com.selvizo.myservicekit.R.layout.layout_binder_offer_type3);
      sKeys.put("layout/layout_binder_offer_type5_0", com.selvizo.myservicekit.R.layout.layout_binder_offer_type5);
      sKeys.put("layout/layout_related_offer_0", com.selvizo.myservicekit.R.layout.layout_related_offer);
      sKeys.put("layout/my_service_detail_popup_layout_0", com.selvizo.myservicekit.R.layout.my_service_detail_popup_layout);
      sKeys.put("layout/my_subs_dialog_agreement_info_0", com.selvizo.myservicekit.R.layout.my_subs_dialog_agreement_info);
      sKeys.put("layout/mysubs_item_addon_info_0", com.selvizo.myservicekit.R.layout.mysubs_item_addon_info);
      sKeys.put("layout/mysubs_item_phone_info_0", com.selvizo.myservicekit.R.layout.mysubs_item_phone_info);
      sKeys.put("layout/mysubs_item_plan_info_0", com.selvizo.myservicekit.R.layout.mysubs_item_plan_info);
      sKeys.put("layout/view_my_service_account_info_0", com.selvizo.myservicekit.R.layout.view_my_service_account_info);
    }
  }
}
