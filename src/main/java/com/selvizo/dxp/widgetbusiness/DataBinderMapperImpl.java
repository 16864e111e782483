/*
 * Resolves Android data binding objects for the layouts of this module. A layout resource id is
 * first turned into a small local ordinal by INTERNAL_LAYOUT_ID_LOOKUP. That ordinal picks a case
 * in getDataBinder, and the root view's tag must then equal the exact "layout/<name>_0" string for
 * that case before the matching binding class is built. getLayoutId runs the same association
 * backwards, from tag string to resource id, and convertBrIdToString names the two binding
 * variable ids known here. collectDependencies returns mappers from other packages, and every
 * table is static, filled during class initialization and only read by the methods shown.
 */
package com.selvizo.dxp.widgetbusiness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.dxp.widgetbusiness.databinding.DxpLayoutAppUpgradeDialogBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbaseLayoutHomeLeftMenuBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbaseLayoutHomePageContentBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbaseLayoutPaymentViewBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbaseLayoutPaymentViewNewBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbaseLayoutPaymentViewOldBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbaseLayoutUploadFileViewBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusBottomPopupLayoutBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusDialogSelectLangaugeBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusIncludeLayoutTopInfoBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusItemAmountCardLayoutBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusItemCustomAmountCardBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusLayoutAmountCardBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusLayoutBottomOperateViewBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusLayoutBottomOperateWindowBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusLayoutForgotInputViewBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusLayoutVcCardBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusLayoutViewReceiptBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusSubsOtpVerificationDialogBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusSubsPoorInfoPopupLayoutBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtbusSubsRichInfoPopupLayoutBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtpageDialogCalendarBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.DxpWgtpageDialogCheckUsageFilterBindingImpl;
import com.selvizo.dxp.widgetbusiness.databinding.WgtbusLayoutMyBadgesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout ordinals, the lookup table, the switch cases and InnerLayoutIdLookup must all
 * describe the same 24 layouts, so adding or removing a layout means changing all four. A layout
 * absent from the lookup or the switch yields a null binding, and a tag string that differs
 * between the switch and InnerLayoutIdLookup makes getDataBinder and getLayoutId disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ordinals must be positive because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "layout not handled by this mapper". They only need to be unique; they are
   * not resource ids.
   */
  private static final int LAYOUT_DXPLAYOUTAPPUPGRADEDIALOG = 1;

  private static final int LAYOUT_DXPWGTBASELAYOUTHOMELEFTMENU = 2;

  private static final int LAYOUT_DXPWGTBASELAYOUTHOMEPAGECONTENT = 3;

  private static final int LAYOUT_DXPWGTBASELAYOUTPAYMENTVIEW = 4;

  private static final int LAYOUT_DXPWGTBASELAYOUTPAYMENTVIEWNEW = 5;

  private static final int LAYOUT_DXPWGTBASELAYOUTPAYMENTVIEWOLD = 6;

  private static final int LAYOUT_DXPWGTBASELAYOUTUPLOADFILEVIEW = 7;

  private static final int LAYOUT_DXPWGTBUSBOTTOMPOPUPLAYOUT = 8;

  private static final int LAYOUT_DXPWGTBUSDIALOGSELECTLANGAUGE = 9;

  private static final int LAYOUT_DXPWGTBUSINCLUDELAYOUTTOPINFO = 10;

  private static final int LAYOUT_DXPWGTBUSITEMAMOUNTCARDLAYOUT = 11;

  private static final int LAYOUT_DXPWGTBUSITEMCUSTOMAMOUNTCARD = 12;

  private static final int LAYOUT_DXPWGTBUSLAYOUTAMOUNTCARD = 13;

  private static final int LAYOUT_DXPWGTBUSLAYOUTBOTTOMOPERATEVIEW = 14;

  private static final int LAYOUT_DXPWGTBUSLAYOUTBOTTOMOPERATEWINDOW = 15;

  private static final int LAYOUT_DXPWGTBUSLAYOUTFORGOTINPUTVIEW = 16;

  private static final int LAYOUT_DXPWGTBUSLAYOUTVCCARD = 17;

  private static final int LAYOUT_DXPWGTBUSLAYOUTVIEWRECEIPT = 18;

  private static final int LAYOUT_DXPWGTBUSSUBSOTPVERIFICATIONDIALOG = 19;

  private static final int LAYOUT_DXPWGTBUSSUBSPOORINFOPOPUPLAYOUT = 20;

  private static final int LAYOUT_DXPWGTBUSSUBSRICHINFOPOPUPLAYOUT = 21;

  private static final int LAYOUT_DXPWGTPAGEDIALOGCALENDAR = 22;

  private static final int LAYOUT_DXPWGTPAGEDIALOGCHECKUSAGEFILTER = 23;

  /**
   * The last ordinal equals the number of layouts, 24, which is also the initial capacity given to
   * both layout tables.
   */
  private static final int LAYOUT_WGTBUSLAYOUTMYBADGES = 24;

  /**
   * Keyed by the R.layout resource id passed in by the caller and valued by the ordinals above. A
   * SparseIntArray stores both ints without boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put links one arbitrary resource id to a dense value from 1 to 24, so the switch below
    // can use the constant ordinals as case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_layout_app_upgrade_dialog, LAYOUT_DXPLAYOUTAPPUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbase_layout_home_left_menu, LAYOUT_DXPWGTBASELAYOUTHOMELEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbase_layout_home_page_content, LAYOUT_DXPWGTBASELAYOUTHOMEPAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbase_layout_payment_view, LAYOUT_DXPWGTBASELAYOUTPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbase_layout_payment_view_new, LAYOUT_DXPWGTBASELAYOUTPAYMENTVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbase_layout_payment_view_old, LAYOUT_DXPWGTBASELAYOUTPAYMENTVIEWOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbase_layout_upload_file_view, LAYOUT_DXPWGTBASELAYOUTUPLOADFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_bottom_popup_layout, LAYOUT_DXPWGTBUSBOTTOMPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_dialog_select_langauge, LAYOUT_DXPWGTBUSDIALOGSELECTLANGAUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_include_layout_top_info, LAYOUT_DXPWGTBUSINCLUDELAYOUTTOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_item_amount_card_layout, LAYOUT_DXPWGTBUSITEMAMOUNTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_item_custom_amount_card, LAYOUT_DXPWGTBUSITEMCUSTOMAMOUNTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_layout_amount_card, LAYOUT_DXPWGTBUSLAYOUTAMOUNTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_layout_bottom_operate_view, LAYOUT_DXPWGTBUSLAYOUTBOTTOMOPERATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_layout_bottom_operate_window, LAYOUT_DXPWGTBUSLAYOUTBOTTOMOPERATEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_layout_forgot_input_view, LAYOUT_DXPWGTBUSLAYOUTFORGOTINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_layout_vc_card, LAYOUT_DXPWGTBUSLAYOUTVCCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_layout_view_receipt, LAYOUT_DXPWGTBUSLAYOUTVIEWRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_subs_otp_verification_dialog, LAYOUT_DXPWGTBUSSUBSOTPVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_subs_poor_info_popup_layout, LAYOUT_DXPWGTBUSSUBSPOORINFOPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtbus_subs_rich_info_popup_layout, LAYOUT_DXPWGTBUSSUBSRICHINFOPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtpage_dialog_calendar, LAYOUT_DXPWGTPAGEDIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dxp_wgtpage_dialog_check_usage_filter, LAYOUT_DXPWGTPAGEDIALOGCHECKUSAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_layout_my_badges, LAYOUT_WGTBUSLAYOUTMYBADGES);
  }

  /**
   * Builds the binding for one inflated root view. The result is null when layoutId is not one of
   * this module's 24 layouts. For a known layout it is a new binding wrapping the view, or an
   * exception when the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 here. For example, R.layout.dxp_wgtbus_layout_vc_card maps to 17,
    // while an id missing from the table maps to 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside this table are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be verified, so this throws instead of
      // returning null, which is the value used below for unhandled layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. The tag must equal "layout/" plus the layout name plus
      // "_0", compared with String.equals so a tag that is not a String simply fails the match. A
      // match constructs that layout's binding class, and anything else throws
      // IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        // Trace: R.layout.dxp_layout_app_upgrade_dialog gives ordinal 1. A tag of
        // "layout/dxp_layout_app_upgrade_dialog_0" then returns a
        // DxpLayoutAppUpgradeDialogBindingImpl, while a tag naming any other layout, even one in
        // this table, reaches the throw below.
        case  LAYOUT_DXPLAYOUTAPPUPGRADEDIALOG: {
          if ("layout/dxp_layout_app_upgrade_dialog_0".equals(tag)) {
            return new DxpLayoutAppUpgradeDialogBindingImpl(component, view);
          }
          // A view whose tag names a different layout than layoutId claims is reported with the
          // received tag rather than left unbound.
          throw new IllegalArgumentException("The tag for dxp_layout_app_upgrade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBASELAYOUTHOMELEFTMENU: {
          if ("layout/dxp_wgtbase_layout_home_left_menu_0".equals(tag)) {
            return new DxpWgtbaseLayoutHomeLeftMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbase_layout_home_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBASELAYOUTHOMEPAGECONTENT: {
          if ("layout/dxp_wgtbase_layout_home_page_content_0".equals(tag)) {
            return new DxpWgtbaseLayoutHomePageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbase_layout_home_page_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBASELAYOUTPAYMENTVIEW: {
          if ("layout/dxp_wgtbase_layout_payment_view_0".equals(tag)) {
            return new DxpWgtbaseLayoutPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbase_layout_payment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBASELAYOUTPAYMENTVIEWNEW: {
          if ("layout/dxp_wgtbase_layout_payment_view_new_0".equals(tag)) {
            return new DxpWgtbaseLayoutPaymentViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbase_layout_payment_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBASELAYOUTPAYMENTVIEWOLD: {
          if ("layout/dxp_wgtbase_layout_payment_view_old_0".equals(tag)) {
            return new DxpWgtbaseLayoutPaymentViewOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbase_layout_payment_view_old is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBASELAYOUTUPLOADFILEVIEW: {
          if ("layout/dxp_wgtbase_layout_upload_file_view_0".equals(tag)) {
            return new DxpWgtbaseLayoutUploadFileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbase_layout_upload_file_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSBOTTOMPOPUPLAYOUT: {
          if ("layout/dxp_wgtbus_bottom_popup_layout_0".equals(tag)) {
            return new DxpWgtbusBottomPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_bottom_popup_layout is invalid. Received: " + tag);
        }
        // The spelling "langauge" must stay identical across the ordinal, the tag string, the
        // binding class and the resource name, since the tag check compares exact strings.
        case  LAYOUT_DXPWGTBUSDIALOGSELECTLANGAUGE: {
          if ("layout/dxp_wgtbus_dialog_select_langauge_0".equals(tag)) {
            return new DxpWgtbusDialogSelectLangaugeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_dialog_select_langauge is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSINCLUDELAYOUTTOPINFO: {
          if ("layout/dxp_wgtbus_include_layout_top_info_0".equals(tag)) {
            return new DxpWgtbusIncludeLayoutTopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_include_layout_top_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSITEMAMOUNTCARDLAYOUT: {
          if ("layout/dxp_wgtbus_item_amount_card_layout_0".equals(tag)) {
            return new DxpWgtbusItemAmountCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_item_amount_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSITEMCUSTOMAMOUNTCARD: {
          if ("layout/dxp_wgtbus_item_custom_amount_card_0".equals(tag)) {
            return new DxpWgtbusItemCustomAmountCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_item_custom_amount_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSLAYOUTAMOUNTCARD: {
          if ("layout/dxp_wgtbus_layout_amount_card_0".equals(tag)) {
            return new DxpWgtbusLayoutAmountCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_layout_amount_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSLAYOUTBOTTOMOPERATEVIEW: {
          if ("layout/dxp_wgtbus_layout_bottom_operate_view_0".equals(tag)) {
            return new DxpWgtbusLayoutBottomOperateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_layout_bottom_operate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSLAYOUTBOTTOMOPERATEWINDOW: {
          if ("layout/dxp_wgtbus_layout_bottom_operate_window_0".equals(tag)) {
            return new DxpWgtbusLayoutBottomOperateWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_layout_bottom_operate_window is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSLAYOUTFORGOTINPUTVIEW: {
          if ("layout/dxp_wgtbus_layout_forgot_input_view_0".equals(tag)) {
            return new DxpWgtbusLayoutForgotInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_layout_forgot_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSLAYOUTVCCARD: {
          if ("layout/dxp_wgtbus_layout_vc_card_0".equals(tag)) {
            return new DxpWgtbusLayoutVcCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_layout_vc_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSLAYOUTVIEWRECEIPT: {
          if ("layout/dxp_wgtbus_layout_view_receipt_0".equals(tag)) {
            return new DxpWgtbusLayoutViewReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_layout_view_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSSUBSOTPVERIFICATIONDIALOG: {
          if ("layout/dxp_wgtbus_subs_otp_verification_dialog_0".equals(tag)) {
            return new DxpWgtbusSubsOtpVerificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_subs_otp_verification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSSUBSPOORINFOPOPUPLAYOUT: {
          if ("layout/dxp_wgtbus_subs_poor_info_popup_layout_0".equals(tag)) {
            return new DxpWgtbusSubsPoorInfoPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_subs_poor_info_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTBUSSUBSRICHINFOPOPUPLAYOUT: {
          if ("layout/dxp_wgtbus_subs_rich_info_popup_layout_0".equals(tag)) {
            return new DxpWgtbusSubsRichInfoPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtbus_subs_rich_info_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTPAGEDIALOGCALENDAR: {
          if ("layout/dxp_wgtpage_dialog_calendar_0".equals(tag)) {
            return new DxpWgtpageDialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtpage_dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DXPWGTPAGEDIALOGCHECKUSAGEFILTER: {
          if ("layout/dxp_wgtpage_dialog_check_usage_filter_0".equals(tag)) {
            return new DxpWgtpageDialogCheckUsageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dxp_wgtpage_dialog_check_usage_filter is invalid. Received: " + tag);
        }
        // Last case. An ordinal with no case here, for instance one added to the lookup table
        // without a matching case, falls out of the switch and reaches the null return.
        case  LAYOUT_WGTBUSLAYOUTMYBADGES: {
          if ("layout/wgtbus_layout_my_badges_0".equals(tag)) {
            return new WgtbusLayoutMyBadgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_layout_my_badges is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout outside the lookup table; null marks the layout as not handled by
    // this mapper.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It checks the first view's tag for known
   * layouts but builds no binding for any of them, so its result is always null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-ordinal step as the single-view overload, where 0 again means the layout
    // is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Runs the tag check in reverse, mapping a root tag string to its R.layout id. It gives 0 for a
   * null tag or for any tag not listed in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss here, so this early return only skips the lookup and, on a
    // first call, the initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map. For example,
    // "layout/dxp_wgtbus_layout_view_receipt_0" gives R.layout.dxp_wgtbus_layout_view_receipt,
    // while "layout/dxp_wgtbus_layout_view_receipt_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives "_all", 1 gives "vm", and any other id gives null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use initializes InnerBrLookup, so its two entries are created only when a name is
    // first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages alongside this one. Every call builds a new list holding
   * new mapper instances, 27 in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 27 equals the number of add calls below, so the list never has to grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // The order of these adds is the order of the returned list; this class does not itself
    // consult any of these mappers.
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
    result.add(new com.selvizo.clp.dxp.DataBinderMapperImpl());
    result.add(new com.selvizo.clp.tracedata.DataBinderMapperImpl());
    result.add(new com.selvizo.service.DataBinderMapperImpl());
    result.add(new com.selvizo.vm.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    // Last of the 27 entries; adding or removing one should keep the capacity above equal to the
    // count.
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. It is kept in a nested class so the table is built
   * only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all" and id 1 with "vm", the only other name this table holds.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the inverse of the switch's tag checks. It is nested so its
   * HashMap is built only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, capacity 24 rounds up to 32 buckets with a resize
     * threshold of 24, so all 24 keys fit without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must match, character for character, the tag string tested in the corresponding
      // switch case, or getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/dxp_layout_app_upgrade_dialog_0", R.layout.dxp_layout_app_upgrade_dialog);
      sKeys.put("layout/dxp_wgtbase_layout_home_left_menu_0", R.layout.dxp_wgtbase_layout_home_left_menu);
      sKeys.put("layout/dxp_wgtbase_layout_home_page_content_0", R.layout.dxp_wgtbase_layout_home_page_content);
      sKeys.put("layout/dxp_wgtbase_layout_payment_view_0", R.layout.dxp_wgtbase_layout_payment_view);
      sKeys.put("layout/dxp_wgtbase_layout_payment_view_new_0", R.layout.dxp_wgtbase_layout_payment_view_new);
      sKeys.put("layout/dxp_wgtbase_layout_payment_view_old_0", R.layout.dxp_wgtbase_layout_payment_view_old);
      sKeys.put("layout/dxp_wgtbase_layout_upload_file_view_0", R.layout.dxp_wgtbase_layout_upload_file_view);
      sKeys.put("layout/dxp_wgtbus_bottom_popup_layout_0", R.layout.dxp_wgtbus_bottom_popup_layout);
      sKeys.put("layout/dxp_wgtbus_dialog_select_langauge_0", R.layout.dxp_wgtbus_dialog_select_langauge);
      sKeys.put("layout/dxp_wgtbus_include_layout_top_info_0", R.layout.dxp_wgtbus_include_layout_top_info);
      sKeys.put("layout/dxp_wgtbus_item_amount_card_layout_0", R.layout.dxp_wgtbus_item_amount_card_layout);
      sKeys.put("layout/dxp_wgtbus_item_custom_amount_card_0", R.layout.dxp_wgtbus_item_custom_amount_card);
      sKeys.put("layout/dxp_wgtbus_layout_amount_card_0", R.layout.dxp_wgtbus_layout_amount_card);
      sKeys.put("layout/dxp_wgtbus_layout_bottom_operate_view_0", R.layout.dxp_wgtbus_layout_bottom_operate_view);
      sKeys.put("layout/dxp_wgtbus_layout_bottom_operate_window_0", R.layout.dxp_wgtbus_layout_bottom_operate_window);
      sKeys.put("layout/dxp_wgtbus_layout_forgot_input_view_0", R.layout.dxp_wgtbus_layout_forgot_input_view);
      sKeys.put("layout/dxp_wgtbus_layout_vc_card_0", R.layout.dxp_wgtbus_layout_vc_card);
      sKeys.put("layout/dxp_wgtbus_layout_view_receipt_0", R.layout.dxp_wgtbus_layout_view_receipt);
      sKeys.put("layout/dxp_wgtbus_subs_otp_verification_dialog_0", R.layout.dxp_wgtbus_subs_otp_verification_dialog);
      sKeys.put("layout/dxp_wgtbus_subs_poor_info_popup_layout_0", R.layout.dxp_wgtbus_subs_poor_info_popup_layout);
      sKeys.put("layout/dxp_wgtbus_subs_rich_info_popup_layout_0", R.layout.dxp_wgtbus_subs_rich_info_popup_layout);
      sKeys.put("layout/dxp_wgtpage_dialog_calendar_0", R.layout.dxp_wgtpage_dialog_calendar);
      sKeys.put("layout/dxp_wgtpage_dialog_check_usage_filter_0", R.layout.dxp_wgtpage_dialog_check_usage_filter);
      // All 24 keys end in "_0", the same suffix the switch requires, so a tag with any other
      // suffix gets 0 from getLayoutId.
      sKeys.put("layout/wgtbus_layout_my_badges_0", R.layout.wgtbus_layout_my_badges);
    }
  }
}
