/*
 * Maps this module's layout resources to their generated binding classes, so that a binding can be
 * built for an inflated root view. Each layout resource id is first turned into a small local
 * code, 1 to 20, through a sparse table that a static block fills once. getDataBinder then
 * switches on that code, checks the view's tag against the single string expected for that layout,
 * and constructs the matching binding. getLayoutId runs the other way, from tag string back to
 * resource id, and convertBrIdToString names the property ids declared in BR. collectDependencies
 * lists mapper instances from other packages next to this one.
 */
package com.selvizo.cdrskit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.cdrskit.databinding.CdrkitVerificationDialogBindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageDialogFilterBindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentCheckUsageBindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentDataUsage1BindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentDataUsage2BindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentDataUsage3BindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentMyUsageQueryBindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentSmsUsage1BindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentSmsUsage2BindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentSmsUsage3BindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentVoiceUsage1BindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentVoiceUsage2BindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageFragmentVoiceUsage3BindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageItemUsageDataBindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageItemUsageListBindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageItemUsageMrcBindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageItemUsageOtcBindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageItemUsageSmsBindingImpl;
import com.selvizo.cdrskit.databinding.WgtpageItemUsageVoiceBindingImpl;
import com.selvizo.cdrskit.databinding.WgtpagePopupwindowCdrsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local switch codes run from 1 to 20 with no gaps. A new layout needs a fresh positive code, a
   * put in the static block, a tag entry in InnerLayoutIdLookup and a case in getDataBinder, or
   * lookups for it will miss.
   */
  private static final int LAYOUT_CDRKITVERIFICATIONDIALOG = 1;

  private static final int LAYOUT_WGTPAGEDIALOGFILTER = 2;

  private static final int LAYOUT_WGTPAGEFRAGMENTCHECKUSAGE = 3;

  private static final int LAYOUT_WGTPAGEFRAGMENTDATAUSAGE1 = 4;

  private static final int LAYOUT_WGTPAGEFRAGMENTDATAUSAGE2 = 5;

  private static final int LAYOUT_WGTPAGEFRAGMENTDATAUSAGE3 = 6;

  private static final int LAYOUT_WGTPAGEFRAGMENTMYUSAGEQUERY = 7;

  private static final int LAYOUT_WGTPAGEFRAGMENTSMSUSAGE1 = 8;

  private static final int LAYOUT_WGTPAGEFRAGMENTSMSUSAGE2 = 9;

  private static final int LAYOUT_WGTPAGEFRAGMENTSMSUSAGE3 = 10;

  private static final int LAYOUT_WGTPAGEFRAGMENTVOICEUSAGE1 = 11;

  private static final int LAYOUT_WGTPAGEFRAGMENTVOICEUSAGE2 = 12;

  private static final int LAYOUT_WGTPAGEFRAGMENTVOICEUSAGE3 = 13;

  private static final int LAYOUT_WGTPAGEITEMUSAGEDATA = 14;

  private static final int LAYOUT_WGTPAGEITEMUSAGELIST = 15;

  private static final int LAYOUT_WGTPAGEITEMUSAGEMRC = 16;

  private static final int LAYOUT_WGTPAGEITEMUSAGEOTC = 17;

  private static final int LAYOUT_WGTPAGEITEMUSAGESMS = 18;

  private static final int LAYOUT_WGTPAGEITEMUSAGEVOICE = 19;

  private static final int LAYOUT_WGTPAGEPOPUPWINDOWCDRS = 20;

  /**
   * Keyed by R.layout id and valued by local code. SparseIntArray.get returns 0 for a missing key,
   * which is why no local code is 0. The initial capacity of 20 equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Runs once at class load, before any getDataBinder call can read the table, so lookups never
    // see it half filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cdrkit_verification_dialog, LAYOUT_CDRKITVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_dialog_filter, LAYOUT_WGTPAGEDIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_check_usage, LAYOUT_WGTPAGEFRAGMENTCHECKUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_data_usage_1, LAYOUT_WGTPAGEFRAGMENTDATAUSAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_data_usage_2, LAYOUT_WGTPAGEFRAGMENTDATAUSAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_data_usage_3, LAYOUT_WGTPAGEFRAGMENTDATAUSAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_my_usage_query, LAYOUT_WGTPAGEFRAGMENTMYUSAGEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_sms_usage_1, LAYOUT_WGTPAGEFRAGMENTSMSUSAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_sms_usage_2, LAYOUT_WGTPAGEFRAGMENTSMSUSAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_sms_usage_3, LAYOUT_WGTPAGEFRAGMENTSMSUSAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_voice_usage_1, LAYOUT_WGTPAGEFRAGMENTVOICEUSAGE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_voice_usage_2, LAYOUT_WGTPAGEFRAGMENTVOICEUSAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_fragment_voice_usage_3, LAYOUT_WGTPAGEFRAGMENTVOICEUSAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_item_usage_data, LAYOUT_WGTPAGEITEMUSAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_item_usage_list, LAYOUT_WGTPAGEITEMUSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_item_usage_mrc, LAYOUT_WGTPAGEITEMUSAGEMRC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_item_usage_otc, LAYOUT_WGTPAGEITEMUSAGEOTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_item_usage_sms, LAYOUT_WGTPAGEITEMUSAGESMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_item_usage_voice, LAYOUT_WGTPAGEITEMUSAGEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_popupwindow_cdrs, LAYOUT_WGTPAGEPOPUPWINDOWCDRS);
  }

  /**
   * Resolves a binding for a single root view. A layout id that is not registered returns null
   * without reading the tag. A registered one needs a non-null tag that equals its expected string
   * exactly. Example: a view inflated from wgtpage_item_usage_sms maps to code 18, and its tag is
   * compared with "layout/wgtpage_item_usage_sms_0". A match yields a new
   * WgtpageItemUsageSmsBindingImpl, and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from outside this module give 0 here, so the positive check below is what
    // separates this module's layouts from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts. For those, a missing tag is an error rather
      // than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and codes 1 to 20 all have a case. The null
      // return after the switch is therefore reached only for unregistered ids.
      switch(localizedLayoutId) {
        case  LAYOUT_CDRKITVERIFICATIONDIALOG: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the throw instead of raising a ClassCastException.
          if ("layout/cdrkit_verification_dialog_0".equals(tag)) {
            return new CdrkitVerificationDialogBindingImpl(component, view);
          }
          // The message carries the received tag, so the stack trace shows which tag reached this
          // layout.
          throw new IllegalArgumentException("The tag for cdrkit_verification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEDIALOGFILTER: {
          if ("layout/wgtpage_dialog_filter_0".equals(tag)) {
            return new WgtpageDialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTCHECKUSAGE: {
          if ("layout/wgtpage_fragment_check_usage_0".equals(tag)) {
            return new WgtpageFragmentCheckUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_check_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTDATAUSAGE1: {
          if ("layout/wgtpage_fragment_data_usage_1_0".equals(tag)) {
            return new WgtpageFragmentDataUsage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_data_usage_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTDATAUSAGE2: {
          if ("layout/wgtpage_fragment_data_usage_2_0".equals(tag)) {
            return new WgtpageFragmentDataUsage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_data_usage_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTDATAUSAGE3: {
          if ("layout/wgtpage_fragment_data_usage_3_0".equals(tag)) {
            return new WgtpageFragmentDataUsage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_data_usage_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTMYUSAGEQUERY: {
          if ("layout/wgtpage_fragment_my_usage_query_0".equals(tag)) {
            return new WgtpageFragmentMyUsageQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_my_usage_query is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTSMSUSAGE1: {
          if ("layout/wgtpage_fragment_sms_usage_1_0".equals(tag)) {
            return new WgtpageFragmentSmsUsage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_sms_usage_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTSMSUSAGE2: {
          if ("layout/wgtpage_fragment_sms_usage_2_0".equals(tag)) {
            return new WgtpageFragmentSmsUsage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_sms_usage_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTSMSUSAGE3: {
          if ("layout/wgtpage_fragment_sms_usage_3_0".equals(tag)) {
            return new WgtpageFragmentSmsUsage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_sms_usage_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTVOICEUSAGE1: {
          if ("layout/wgtpage_fragment_voice_usage_1_0".equals(tag)) {
            return new WgtpageFragmentVoiceUsage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_voice_usage_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTVOICEUSAGE2: {
          if ("layout/wgtpage_fragment_voice_usage_2_0".equals(tag)) {
            return new WgtpageFragmentVoiceUsage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_voice_usage_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEFRAGMENTVOICEUSAGE3: {
          if ("layout/wgtpage_fragment_voice_usage_3_0".equals(tag)) {
            return new WgtpageFragmentVoiceUsage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_fragment_voice_usage_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEITEMUSAGEDATA: {
          if ("layout/wgtpage_item_usage_data_0".equals(tag)) {
            return new WgtpageItemUsageDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_item_usage_data is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEITEMUSAGELIST: {
          if ("layout/wgtpage_item_usage_list_0".equals(tag)) {
            return new WgtpageItemUsageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_item_usage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEITEMUSAGEMRC: {
          if ("layout/wgtpage_item_usage_mrc_0".equals(tag)) {
            return new WgtpageItemUsageMrcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_item_usage_mrc is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEITEMUSAGEOTC: {
          if ("layout/wgtpage_item_usage_otc_0".equals(tag)) {
            return new WgtpageItemUsageOtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_item_usage_otc is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEITEMUSAGESMS: {
          if ("layout/wgtpage_item_usage_sms_0".equals(tag)) {
            return new WgtpageItemUsageSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_item_usage_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEITEMUSAGEVOICE: {
          if ("layout/wgtpage_item_usage_voice_0".equals(tag)) {
            return new WgtpageItemUsageVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_item_usage_voice is invalid. Received: " + tag);
        }
        // Last of the 20 cases. A layout added to the lookup table without a case here would fall
        // out of the switch and return null.
        case  LAYOUT_WGTPAGEPOPUPWINDOWCDRS: {
          if ("layout/wgtpage_popupwindow_cdrs_0".equals(tag)) {
            return new WgtpagePopupwindowCdrsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_popupwindow_cdrs is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId was never put into
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. Null or empty input gives null before any lookup. Otherwise only the first
   * view's tag is examined, and a registered layout whose first view has no tag throws. Every path
   * here that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before the views[0] access below, so an empty array cannot cause an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id. A null tag and an unknown tag both give 0, so
   * callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Short-circuits null so that it yields the same 0 as an unmatched tag, without touching the
    // map.
    if (tag == null) {
      return 0;
    }
    // Reading the holder's field triggers its static block on the first call. The tag map is built
    // only when a tag lookup first happens, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer, so a missing key becomes 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR property id into its name through InnerBrLookup, whose four entries mirror BR's
   * constants.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 0 gives "_all" and 4
    // gives null, so callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so callers may change it without affecting later calls. Order
   * follows the sequence below, and this mapper does not add itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 equals the number of add calls below, so the backing array never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    // Each entry is a new instance of the same-named mapper class in another package.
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
   * Holder for the id-to-name table. The JVM initialises it on the first convertBrIdToString call,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 3 match BR's constants _all, history, notification and vm. Renumbering one side
     * without the other would give wrong names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "history");
      sKeys.put(2, "notification");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map. It is initialised lazily on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same tag string that getDataBinder compares against, so the two must be
     * edited together. A capacity of 20 rounds up to a 32-slot table whose resize threshold is 24
     * at the default 0.75 load factor, enough for the 20 entries without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Values are raw R.layout ids, not local codes, because getLayoutId hands resource ids back
      // to its caller.
      sKeys.put("layout/cdrkit_verification_dialog_0", R.layout.cdrkit_verification_dialog);
      sKeys.put("layout/wgtpage_dialog_filter_0", R.layout.wgtpage_dialog_filter);
      sKeys.put("layout/wgtpage_fragment_check_usage_0", R.layout.wgtpage_fragment_check_usage);
      sKeys.put("layout/wgtpage_fragment_data_usage_1_0", R.layout.wgtpage_fragment_data_usage_1);
      sKeys.put("layout/wgtpage_fragment_data_usage_2_0", R.layout.wgtpage_fragment_data_usage_2);
      sKeys.put("layout/wgtpage_fragment_data_usage_3_0", R.layout.wgtpage_fragment_data_usage_3);
      sKeys.put("layout/wgtpage_fragment_my_usage_query_0", R.layout.wgtpage_fragment_my_usage_query);
      sKeys.put("layout/wgtpage_fragment_sms_usage_1_0", R.layout.wgtpage_fragment_sms_usage_1);
      sKeys.put("layout/wgtpage_fragment_sms_usage_2_0", R.layout.wgtpage_fragment_sms_usage_2);
      sKeys.put("layout/wgtpage_fragment_sms_usage_3_0", R.layout.wgtpage_fragment_sms_usage_3);
      sKeys.put("layout/wgtpage_fragment_voice_usage_1_0", R.layout.wgtpage_fragment_voice_usage_1);
      sKeys.put("layout/wgtpage_fragment_voice_usage_2_0", R.layout.wgtpage_fragment_voice_usage_2);
      sKeys.put("layout/wgtpage_fragment_voice_usage_3_0", R.layout.wgtpage_fragment_voice_usage_3);
      sKeys.put("layout/wgtpage_item_usage_data_0", R.layout.wgtpage_item_usage_data);
      sKeys.put("layout/wgtpage_item_usage_list_0", R.layout.wgtpage_item_usage_list);
      sKeys.put("layout/wgtpage_item_usage_mrc_0", R.layout.wgtpage_item_usage_mrc);
      sKeys.put("layout/wgtpage_item_usage_otc_0", R.layout.wgtpage_item_usage_otc);
      sKeys.put("layout/wgtpage_item_usage_sms_0", R.layout.wgtpage_item_usage_sms);
      sKeys.put("layout/wgtpage_item_usage_voice_0", R.layout.wgtpage_item_usage_voice);
      // The map holds one entry for each case in getDataBinder, 20 in all. A tag missing here
      // makes getLayoutId return 0 for that layout.
      sKeys.put("layout/wgtpage_popupwindow_cdrs_0", R.layout.wgtpage_popupwindow_cdrs);
    }
  }
}
