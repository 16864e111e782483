/*
 * Connects this module's eight binding layouts to their generated binding classes for the
 * data-binding framework. getDataBinder turns a layout resource ID into a local code from 1 to 8
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string, and constructs the
 * matching binding. getLayoutId maps a tag string back to a resource ID, and convertBrIdToString
 * names BR variable IDs. collectDependencies lists the mappers of other modules for the framework
 * to consult. The lookup table, the tag strings in the switch and InnerLayoutIdLookup must stay in
 * step, or a layout becomes unknown or has its tag rejected.
 */
package com.selvizo.rechargekit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.rechargekit.databinding.PagekitRechargeDialogOnlineEmailBindingImpl;
import com.selvizo.rechargekit.databinding.PagekitRechargeFragmentAotuReloadBindingImpl;
import com.selvizo.rechargekit.databinding.PagekitRechargeFragmentAutoReloadPreviewBindingImpl;
import com.selvizo.rechargekit.databinding.PagekitRechargeFragmentOrderConfirmationResultBindingImpl;
import com.selvizo.rechargekit.databinding.PagekitRechargeFragmentRechargeBindingImpl;
import com.selvizo.rechargekit.databinding.PagekitRechargeFragmentRechargeHistoryBindingImpl;
import com.selvizo.rechargekit.databinding.PagekitRechargeItemRechargeHistoryBindingImpl;
import com.selvizo.rechargekit.databinding.PagekitRechargeLayoutErrorTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder 映射
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not one
   * of this module's layouts".
   */
  private static final int LAYOUT_PAGEKITRECHARGEDIALOGONLINEEMAIL = 1;

  private static final int LAYOUT_PAGEKITRECHARGEFRAGMENTAOTURELOAD = 2;

  private static final int LAYOUT_PAGEKITRECHARGEFRAGMENTAUTORELOADPREVIEW = 3;

  private static final int LAYOUT_PAGEKITRECHARGEFRAGMENTORDERCONFIRMATIONRESULT = 4;

  private static final int LAYOUT_PAGEKITRECHARGEFRAGMENTRECHARGE = 5;

  private static final int LAYOUT_PAGEKITRECHARGEFRAGMENTRECHARGEHISTORY = 6;

  private static final int LAYOUT_PAGEKITRECHARGEITEMRECHARGEHISTORY = 7;

  private static final int LAYOUT_PAGEKITRECHARGELAYOUTERRORTIP = 8;

  /**
   * Initial capacity 8 matches the eight entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.rechargekit.R.layout.pagekit_recharge_dialog_online_email, LAYOUT_PAGEKITRECHARGEDIALOGONLINEEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.rechargekit.R.layout.pagekit_recharge_fragment_aotu_reload, LAYOUT_PAGEKITRECHARGEFRAGMENTAOTURELOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.rechargekit.R.layout.pagekit_recharge_fragment_auto_reload_preview, LAYOUT_PAGEKITRECHARGEFRAGMENTAUTORELOADPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.rechargekit.R.layout.pagekit_recharge_fragment_order_confirmation_result, LAYOUT_PAGEKITRECHARGEFRAGMENTORDERCONFIRMATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.rechargekit.R.layout.pagekit_recharge_fragment_recharge, LAYOUT_PAGEKITRECHARGEFRAGMENTRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.rechargekit.R.layout.pagekit_recharge_fragment_recharge_history, LAYOUT_PAGEKITRECHARGEFRAGMENTRECHARGEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.rechargekit.R.layout.pagekit_recharge_item_recharge_history, LAYOUT_PAGEKITRECHARGEITEMRECHARGEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.rechargekit.R.layout.pagekit_recharge_layout_error_tip, LAYOUT_PAGEKITRECHARGELAYOUTERRORTIP);
      }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.pagekit_recharge_fragment_recharge gives code 5, while a layout from any
    // other module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag "layout/<layout name>_0". Any other tag throws
        // IllegalArgumentException naming the layout and the received tag.
        case  LAYOUT_PAGEKITRECHARGEDIALOGONLINEEMAIL: {
          if ("layout/pagekit_recharge_dialog_online_email_0".equals(tag)) {
            return new PagekitRechargeDialogOnlineEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_recharge_dialog_online_email is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKITRECHARGEFRAGMENTAOTURELOAD: {
          if ("layout/pagekit_recharge_fragment_aotu_reload_0".equals(tag)) {
            return new PagekitRechargeFragmentAotuReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_recharge_fragment_aotu_reload is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKITRECHARGEFRAGMENTAUTORELOADPREVIEW: {
          if ("layout/pagekit_recharge_fragment_auto_reload_preview_0".equals(tag)) {
            return new PagekitRechargeFragmentAutoReloadPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_recharge_fragment_auto_reload_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKITRECHARGEFRAGMENTORDERCONFIRMATIONRESULT: {
          if ("layout/pagekit_recharge_fragment_order_confirmation_result_0".equals(tag)) {
            return new PagekitRechargeFragmentOrderConfirmationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_recharge_fragment_order_confirmation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKITRECHARGEFRAGMENTRECHARGE: {
          if ("layout/pagekit_recharge_fragment_recharge_0".equals(tag)) {
            return new PagekitRechargeFragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_recharge_fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKITRECHARGEFRAGMENTRECHARGEHISTORY: {
          if ("layout/pagekit_recharge_fragment_recharge_history_0".equals(tag)) {
            return new PagekitRechargeFragmentRechargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_recharge_fragment_recharge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKITRECHARGEITEMRECHARGEHISTORY: {
          if ("layout/pagekit_recharge_item_recharge_history_0".equals(tag)) {
            return new PagekitRechargeItemRechargeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_recharge_item_recharge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEKITRECHARGELAYOUTERRORTIP: {
          if ("layout/pagekit_recharge_layout_error_tip_0".equals(tag)) {
            return new PagekitRechargeLayoutErrorTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagekit_recharge_layout_error_tip is invalid. Received: " + tag);
        }
      }
    }
    // Every case either returns or throws, so this is reached only when the lookup gives 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is for several root views; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with a tag present, this overload
      // still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "unknown layout" value, the same as the lookup-miss path below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/pagekit_recharge_layout_error_tip_0" returns
    // R.layout.pagekit_recharge_layout_error_tip, unboxed to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an ID outside 0 to 3, for example 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 29 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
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
    result.add(new com.selvizo.paymentkit.DataBinderMapperImpl());
    result.add(new com.selvizo.service.DataBinderMapperImpl());
    result.add(new com.selvizo.vm.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * These entries must match the numbers in BR; a BR constant missing here makes
   * convertBrIdToString return null for it.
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
   * A nested holder class, so this map is built only on first access, which is the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Keys are the same strings that getDataBinder accepts as tags, so getLayoutId and
      // getDataBinder agree on every layout.
      sKeys.put("layout/pagekit_recharge_dialog_online_email_0", com.selvizo.rechargekit.R.layout.pagekit_recharge_dialog_online_email);
      sKeys.put("layout/pagekit_recharge_fragment_aotu_reload_0", com.selvizo.rechargekit.R.layout.pagekit_recharge_fragment_aotu_reload);
      sKeys.put("layout/pagekit_recharge_fragment_auto_reload_preview_0", com.selvizo.rechargekit.R.layout.pagekit_recharge_fragment_auto_reload_preview);
      sKeys.put("layout/pagekit_recharge_fragment_order_confirmation_result_0", com.selvizo.rechargekit.R.layout.pagekit_recharge_fragment_order_confirmation_result);
      sKeys.put("layout/pagekit_recharge_fragment_recharge_0", com.selvizo.rechargekit.R.layout.pagekit_recharge_fragment_recharge);
      sKeys.put("layout/pagekit_recharge_fragment_recharge_history_0", com.selvizo.rechargekit.R.layout.pagekit_recharge_fragment_recharge_history);
      sKeys.put("layout/pagekit_recharge_item_recharge_history_0", com.selvizo.rechargekit.R.layout.pagekit_recharge_item_recharge_history);
      sKeys.put("layout/pagekit_recharge_layout_error_tip_0", com.selvizo.rechargekit.R.layout.pagekit_recharge_layout_error_tip);
    }
  }
}
