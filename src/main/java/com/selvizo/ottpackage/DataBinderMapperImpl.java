/*
 * Maps this package's ten data-binding layouts to their binding classes. A layout resource id is
 * turned into a local number 1–10 through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is
 * checked against the one expected string for that layout, and only then is the binding built.
 * getLayoutId goes the other way, from tag to resource id. convertBrIdToString uses the same
 * numbering as BR, and collectDependencies returns the mappers of 28 other packages for the
 * data-binding runtime to use alongside this one.
 */
package com.selvizo.ottpackage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ottpackage.databinding.DialogOttSetLoginIdBindingImpl;
import com.selvizo.ottpackage.databinding.DialogRecoveryBindingImpl;
import com.selvizo.ottpackage.databinding.FragmentOttPackageBindingImpl;
import com.selvizo.ottpackage.databinding.FragmentOttResultBindingImpl;
import com.selvizo.ottpackage.databinding.ItemOttOfferBindingImpl;
import com.selvizo.ottpackage.databinding.ItemSelectMoreBtnBindingImpl;
import com.selvizo.ottpackage.databinding.LayoutPageBannerBindingImpl;
import com.selvizo.ottpackage.databinding.OttFragmentOrderConfirmationBindingImpl;
import com.selvizo.ottpackage.databinding.OttOfferDetailPopupLayoutBindingImpl;
import com.selvizo.ottpackage.databinding.OttOfferListPopupLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not one of ours".
   */
  private static final int LAYOUT_DIALOGOTTSETLOGINID = 1;

  private static final int LAYOUT_DIALOGRECOVERY = 2;

  private static final int LAYOUT_FRAGMENTOTTPACKAGE = 3;

  private static final int LAYOUT_FRAGMENTOTTRESULT = 4;

  private static final int LAYOUT_ITEMOTTOFFER = 5;

  private static final int LAYOUT_ITEMSELECTMOREBTN = 6;

  private static final int LAYOUT_LAYOUTPAGEBANNER = 7;

  private static final int LAYOUT_OTTFRAGMENTORDERCONFIRMATION = 8;

  private static final int LAYOUT_OTTOFFERDETAILPOPUPLAYOUT = 9;

  private static final int LAYOUT_OTTOFFERLISTPOPUPLAYOUT = 10;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants above; filled once when the
   * class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ott_set_login_id, LAYOUT_DIALOGOTTSETLOGINID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recovery, LAYOUT_DIALOGRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ott_package, LAYOUT_FRAGMENTOTTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ott_result, LAYOUT_FRAGMENTOTTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ott_offer, LAYOUT_ITEMOTTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_more_btn, LAYOUT_ITEMSELECTMOREBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_banner, LAYOUT_LAYOUTPAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ott_fragment_order_confirmation, LAYOUT_OTTFRAGMENTORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ott_offer_detail_popup_layout, LAYOUT_OTTOFFERDETAILPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ott_offer_list_popup_layout, LAYOUT_OTTOFFERLISTPOPUPLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id yields 0 and skips straight to the null return, leaving that
    // layout to another mapper. For example, R.layout.item_ott_offer gives 5, which selects the
    // LAYOUT_ITEMOTTOFFER branch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is needed to confirm which layout the view was inflated from; a view without one
      // is rejected outright rather than treated as unknown.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGOTTSETLOGINID: {
          // The comparison is on the literal string, so a tag that names another layout, or has
          // another suffix, throws in the line after instead of building the wrong binding.
          if("layout/dialog_ott_set_login_id_0".equals(tag)) {
            return new DialogOttSetLoginIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ott_set_login_id is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECOVERY: {
          if("layout/dialog_recovery_0".equals(tag)) {
            return new DialogRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTTPACKAGE: {
          if("layout/fragment_ott_package_0".equals(tag)) {
            return new FragmentOttPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ott_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTTRESULT: {
          if("layout/fragment_ott_result_0".equals(tag)) {
            return new FragmentOttResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ott_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTTOFFER: {
          if("layout/item_ott_offer_0".equals(tag)) {
            return new ItemOttOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ott_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMOREBTN: {
          if("layout/item_select_more_btn_0".equals(tag)) {
            return new ItemSelectMoreBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_more_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGEBANNER: {
          if("layout/layout_page_banner_0".equals(tag)) {
            return new LayoutPageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_page_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_OTTFRAGMENTORDERCONFIRMATION: {
          if("layout/ott_fragment_order_confirmation_0".equals(tag)) {
            return new OttFragmentOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ott_fragment_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_OTTOFFERDETAILPOPUPLAYOUT: {
          if("layout/ott_offer_detail_popup_layout_0".equals(tag)) {
            return new OttOfferDetailPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ott_offer_detail_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OTTOFFERLISTPOPUPLAYOUT: {
          if("layout/ott_offer_list_popup_layout_0".equals(tag)) {
            return new OttOfferListPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ott_offer_list_popup_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the lookup, since every registered id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so that read cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag throws even though no layout is handled
      // afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so every registered id falls through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags map to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the switch above. For example, "layout/dialog_recovery_0" gives
    // R.layout.dialog_recovery, and any string not in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so callers receive null for ids
    // outside 0–3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 28 matches the 28 mappers added below, so the list does not grow while it is
    // filled.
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
   * Holds BR ids 0–3 with their names in a nested class, so the table is built only when
   * convertBrIdToString first reads it. The entries must match the constants in BR.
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
   * Tag-to-layout table for getLayoutId, built on first use. Each key is the same string that
   * getDataBinder expects for that layout, so the two directions stay consistent only if both are
   * edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/dialog_ott_set_login_id_0", com.selvizo.ottpackage.R.layout.dialog_ott_set_login_id);
      sKeys.put("layout/dialog_recovery_0", com.selvizo.ottpackage.R.layout.dialog_recovery);
      sKeys.put("layout/fragment_ott_package_0", com.selvizo.ottpackage.R.layout.fragment_ott_package);
      sKeys.put("layout/fragment_ott_result_0", com.selvizo.ottpackage.R.layout.fragment_ott_result);
      sKeys.put("layout/item_ott_offer_0", com.selvizo.ottpackage.R.layout.item_ott_offer);
      sKeys.put("layout/item_select_more_btn_0", com.selvizo.ottpackage.R.layout.item_select_more_btn);
      sKeys.put("layout/layout_page_banner_0", com.selvizo.ottpackage.R.layout.layout_page_banner);
      sKeys.put("layout/ott_fragment_order_confirmation_0", com.selvizo.ottpackage.R.layout.ott_fragment_order_confirmation);
      sKeys.put("layout/ott_offer_detail_popup_layout_0", com.selvizo.ottpackage.R.layout.ott_offer_detail_popup_layout);
      sKeys.put("layout/ott_offer_list_popup_layout_0", com.selvizo.ottpackage.R.layout.ott_offer_list_popup_layout);
    }
  }
}
