/*
 * Turns the inflated root views of this module's layouts into their Android data binding classes.
 * A layout resource ID is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local ID. The
 * root view's tag is then checked against the exact tag string expected for that layout, and only
 * a match constructs the binding. The two nested lookup classes work the other way: tag string to
 * layout resource ID, and binding variable ID to its name. collectDependencies returns one mapper
 * instance for each library and module this one depends on.
 */
package com.selvizo.autopaykit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.autopaykit.databinding.AutopayAccnbrDialogBindingImpl;
import com.selvizo.autopaykit.databinding.AutopayAccnbrItemBindingImpl;
import com.selvizo.autopaykit.databinding.AutopayErrorDialogBindingImpl;
import com.selvizo.autopaykit.databinding.AutopayFragmentAutoReloadHistoryBindingImpl;
import com.selvizo.autopaykit.databinding.AutopayFragmentResultBindingImpl;
import com.selvizo.autopaykit.databinding.AutopayFragmentSignUpAutoPayBindingImpl;
import com.selvizo.autopaykit.databinding.AutopayHistoryItemBindingImpl;
import com.selvizo.autopaykit.databinding.AutopaySelectTimeDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_AUTOPAYACCNBRDIALOG = 1;

  private static final int LAYOUT_AUTOPAYACCNBRITEM = 2;

  private static final int LAYOUT_AUTOPAYERRORDIALOG = 3;

  private static final int LAYOUT_AUTOPAYFRAGMENTAUTORELOADHISTORY = 4;

  private static final int LAYOUT_AUTOPAYFRAGMENTRESULT = 5;

  private static final int LAYOUT_AUTOPAYFRAGMENTSIGNUPAUTOPAY = 6;

  private static final int LAYOUT_AUTOPAYHISTORYITEM = 7;

  private static final int LAYOUT_AUTOPAYSELECTTIMEDIALOG = 8;

  /**
   * Keyed by R.layout resource ID, and holding one of the eight local IDs above; sized for exactly
   * those eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autopay_accnbr_dialog, LAYOUT_AUTOPAYACCNBRDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autopay_accnbr_item, LAYOUT_AUTOPAYACCNBRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autopay_error_dialog, LAYOUT_AUTOPAYERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autopay_fragment_auto_reload_history, LAYOUT_AUTOPAYFRAGMENTAUTORELOADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autopay_fragment_result, LAYOUT_AUTOPAYFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autopay_fragment_sign_up_auto_pay, LAYOUT_AUTOPAYFRAGMENTSIGNUPAUTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autopay_history_item, LAYOUT_AUTOPAYHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autopay_select_time_dialog, LAYOUT_AUTOPAYSELECTTIMEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the whole block and makes the method return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout that belongs to this module must carry a tag, so a missing tag here is treated as
      // an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case needs both the layout ID and the tag to agree, e.g. layout autopay_history_item
      // must arrive with tag "layout/autopay_history_item_0". A known layout with any other tag
      // throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTOPAYACCNBRDIALOG: {
          if ("layout/autopay_accnbr_dialog_0".equals(tag)) {
            return new AutopayAccnbrDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autopay_accnbr_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOPAYACCNBRITEM: {
          if ("layout/autopay_accnbr_item_0".equals(tag)) {
            return new AutopayAccnbrItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autopay_accnbr_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOPAYERRORDIALOG: {
          if ("layout/autopay_error_dialog_0".equals(tag)) {
            return new AutopayErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autopay_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOPAYFRAGMENTAUTORELOADHISTORY: {
          if ("layout/autopay_fragment_auto_reload_history_0".equals(tag)) {
            return new AutopayFragmentAutoReloadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autopay_fragment_auto_reload_history is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOPAYFRAGMENTRESULT: {
          if ("layout/autopay_fragment_result_0".equals(tag)) {
            return new AutopayFragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autopay_fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOPAYFRAGMENTSIGNUPAUTOPAY: {
          if ("layout/autopay_fragment_sign_up_auto_pay_0".equals(tag)) {
            return new AutopayFragmentSignUpAutoPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autopay_fragment_sign_up_auto_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOPAYHISTORYITEM: {
          if ("layout/autopay_history_item_0".equals(tag)) {
            return new AutopayHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autopay_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOPAYSELECTTIMEDIALOG: {
          if ("layout/autopay_select_time_dialog_0".equals(tag)) {
            return new AutopaySelectTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for autopay_select_time_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose content is given as several root views; only the first view's tag
   * is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout with an untagged first view throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout this overload still returns null once the tag
      // check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/autopay_error_dialog_0" gives
   * R.layout.autopay_error_dialog.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0 rather than throwing; the unboxing below is guarded by the
    // null check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An ID outside 0–3 is not in the array, so SparseArray.get returns null for it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper instance per dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity matches the 29 mappers added below.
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
   * Holds the same ID-to-name pairs as the constants in BR; the two must change together or names
   * and IDs will disagree.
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
   * Each key here must equal the tag string tested in the matching getDataBinder case, or
   * getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/autopay_accnbr_dialog_0", R.layout.autopay_accnbr_dialog);
      sKeys.put("layout/autopay_accnbr_item_0", R.layout.autopay_accnbr_item);
      sKeys.put("layout/autopay_error_dialog_0", R.layout.autopay_error_dialog);
      sKeys.put("layout/autopay_fragment_auto_reload_history_0", R.layout.autopay_fragment_auto_reload_history);
      sKeys.put("layout/autopay_fragment_result_0", R.layout.autopay_fragment_result);
      sKeys.put("layout/autopay_fragment_sign_up_auto_pay_0", R.layout.autopay_fragment_sign_up_auto_pay);
      sKeys.put("layout/autopay_history_item_0", R.layout.autopay_history_item);
      sKeys.put("layout/autopay_select_time_dialog_0", R.layout.autopay_select_time_dialog);
    }
  }
}
