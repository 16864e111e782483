/*
 * Resolves this module's data binding layouts in both directions. Given a layout resource id and
 * an inflated root view, it picks the matching binding class and builds it; given a layout tag
 * string, it returns the resource id. A lookup takes two steps: INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a small local number from 1 to 31, and getDataBinder switches on that number
 * and checks the root view's tag before building the binding. InnerLayoutIdLookup holds the
 * reverse map from tag to resource id for getLayoutId, and InnerBrLookup turns binding-variable
 * ids into names. collectDependencies returns the mappers of the other modules so that the data
 * binding library can consult them as well.
 */
package com.selvizo.widgetbusiness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbusiness.databinding.AddonLayoutDefaultInputViewEdittextBindingImpl;
import com.selvizo.widgetbusiness.databinding.LayoutAppUpgradeDialogBindingImpl;
import com.selvizo.widgetbusiness.databinding.LayoutAppUpgradeDialogV2BindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbaseDialogEmailBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutAmountInputBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutDataInputBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutHomeLeftMenuBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutHomePageContentBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutPaymentViewBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutPaymentViewNewBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutPaymentViewOldBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutSubsFoldInfoPopWindowBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbaseLayoutUploadFileViewBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusBottomPopupLayoutBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusDialogSelectLangaugeBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusIncludeLayoutTopInfoBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusItemAmountCardLayoutBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusItemCustomAmountCardBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutAmountCardBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutBottomOperateViewBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutBottomOperateWindowBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutDataInputCardBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutForgotInputViewBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutLimitInputViewBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutVcCardBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusLayoutViewReceiptBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusSubsOtpVerificationDialogBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusSubsPoorInfoPopupLayoutBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtbusSubsRichInfoPopupLayoutBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtpageDialogCalendarBindingImpl;
import com.selvizo.widgetbusiness.databinding.WgtpageDialogCheckUsageFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in five places that must stay aligned: an import, a LAYOUT_ constant, an
 * entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If the lookup entry or the case is missing, getDataBinder returns null for
 * that layout. If the tag entry is missing, getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * so 0 stays free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ADDONLAYOUTDEFAULTINPUTVIEWEDITTEXT = 1;

  /**
   * These numbers are used only inside this class, as switch labels. Each must be distinct, and
   * their values simply follow the order of the lookup table below.
   */
  private static final int LAYOUT_LAYOUTAPPUPGRADEDIALOG = 2;

  /**
   * This is a separate number from the plain upgrade dialog, so the v2 layout reaches its own
   * case, its own tag check and its own binding class.
   */
  private static final int LAYOUT_LAYOUTAPPUPGRADEDIALOGV2 = 3;

  private static final int LAYOUT_WGTBASEDIALOGEMAIL = 4;

  private static final int LAYOUT_WGTBASELAYOUTAMOUNTINPUT = 5;

  private static final int LAYOUT_WGTBASELAYOUTDATAINPUT = 6;

  private static final int LAYOUT_WGTBASELAYOUTHOMELEFTMENU = 7;

  private static final int LAYOUT_WGTBASELAYOUTHOMEPAGECONTENT = 8;

  private static final int LAYOUT_WGTBASELAYOUTPAYMENTVIEW = 9;

  /**
   * The plain, new and old payment-view layouts each have their own number, so they never share a
   * case.
   */
  private static final int LAYOUT_WGTBASELAYOUTPAYMENTVIEWNEW = 10;

  private static final int LAYOUT_WGTBASELAYOUTPAYMENTVIEWOLD = 11;

  private static final int LAYOUT_WGTBASELAYOUTSUBSFOLDINFOPOPWINDOW = 12;

  private static final int LAYOUT_WGTBASELAYOUTUPLOADFILEVIEW = 13;

  private static final int LAYOUT_WGTBUSBOTTOMPOPUPLAYOUT = 14;

  private static final int LAYOUT_WGTBUSDIALOGSELECTLANGAUGE = 15;

  private static final int LAYOUT_WGTBUSINCLUDELAYOUTTOPINFO = 16;

  private static final int LAYOUT_WGTBUSITEMAMOUNTCARDLAYOUT = 17;

  private static final int LAYOUT_WGTBUSITEMCUSTOMAMOUNTCARD = 18;

  /**
   * The numbers need not be contiguous for the switch to work, but keeping them 1 to 31 makes the
   * highest value equal the count of layouts.
   */
  private static final int LAYOUT_WGTBUSLAYOUTAMOUNTCARD = 19;

  private static final int LAYOUT_WGTBUSLAYOUTBOTTOMOPERATEVIEW = 20;

  private static final int LAYOUT_WGTBUSLAYOUTBOTTOMOPERATEWINDOW = 21;

  private static final int LAYOUT_WGTBUSLAYOUTDATAINPUTCARD = 22;

  private static final int LAYOUT_WGTBUSLAYOUTFORGOTINPUTVIEW = 23;

  private static final int LAYOUT_WGTBUSLAYOUTLIMITINPUTVIEW = 24;

  private static final int LAYOUT_WGTBUSLAYOUTVCCARD = 25;

  private static final int LAYOUT_WGTBUSLAYOUTVIEWRECEIPT = 26;

  private static final int LAYOUT_WGTBUSSUBSOTPVERIFICATIONDIALOG = 27;

  private static final int LAYOUT_WGTBUSSUBSPOORINFOPOPUPLAYOUT = 28;

  private static final int LAYOUT_WGTBUSSUBSRICHINFOPOPUPLAYOUT = 29;

  private static final int LAYOUT_WGTPAGEDIALOGCALENDAR = 30;

  /**
   * 31 is the highest local number and also the number of entries in both lookup tables.
   */
  private static final int LAYOUT_WGTPAGEDIALOGCHECKUSAGEFILTER = 31;

  /**
   * The capacity of 31 matches the 31 put calls below. Keys are R.layout resource ids and values
   * are the local numbers above; for example, R.layout.wgtbase_dialog_email maps to 4.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // The table is filled in a static initializer, so it is complete once the class is initialized
    // and before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addon_layout_default_input_view_edittext, LAYOUT_ADDONLAYOUTDEFAULTINPUTVIEWEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_upgrade_dialog, LAYOUT_LAYOUTAPPUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_upgrade_dialog_v2, LAYOUT_LAYOUTAPPUPGRADEDIALOGV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_dialog_email, LAYOUT_WGTBASEDIALOGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_amount_input, LAYOUT_WGTBASELAYOUTAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_data_input, LAYOUT_WGTBASELAYOUTDATAINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_home_left_menu, LAYOUT_WGTBASELAYOUTHOMELEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_home_page_content, LAYOUT_WGTBASELAYOUTHOMEPAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_payment_view, LAYOUT_WGTBASELAYOUTPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_payment_view_new, LAYOUT_WGTBASELAYOUTPAYMENTVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_payment_view_old, LAYOUT_WGTBASELAYOUTPAYMENTVIEWOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_subs_fold_info_pop_window, LAYOUT_WGTBASELAYOUTSUBSFOLDINFOPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_upload_file_view, LAYOUT_WGTBASELAYOUTUPLOADFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_bottom_popup_layout, LAYOUT_WGTBUSBOTTOMPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_dialog_select_langauge, LAYOUT_WGTBUSDIALOGSELECTLANGAUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_include_layout_top_info, LAYOUT_WGTBUSINCLUDELAYOUTTOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_item_amount_card_layout, LAYOUT_WGTBUSITEMAMOUNTCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_item_custom_amount_card, LAYOUT_WGTBUSITEMCUSTOMAMOUNTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_layout_amount_card, LAYOUT_WGTBUSLAYOUTAMOUNTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_layout_bottom_operate_view, LAYOUT_WGTBUSLAYOUTBOTTOMOPERATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_layout_bottom_operate_window, LAYOUT_WGTBUSLAYOUTBOTTOMOPERATEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_layout_data_input_card, LAYOUT_WGTBUSLAYOUTDATAINPUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_layout_forgot_input_view, LAYOUT_WGTBUSLAYOUTFORGOTINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_layout_limit_input_view, LAYOUT_WGTBUSLAYOUTLIMITINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_layout_vc_card, LAYOUT_WGTBUSLAYOUTVCCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_layout_view_receipt, LAYOUT_WGTBUSLAYOUTVIEWRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_subs_otp_verification_dialog, LAYOUT_WGTBUSSUBSOTPVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_subs_poor_info_popup_layout, LAYOUT_WGTBUSSUBSPOORINFOPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbus_subs_rich_info_popup_layout, LAYOUT_WGTBUSSUBSRICHINFOPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_dialog_calendar, LAYOUT_WGTPAGEDIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtpage_dialog_check_usage_filter, LAYOUT_WGTPAGEDIALOGCHECKUSAGEFILTER);
  }

  /**
   * Builds the binding for a single inflated root view. For example, layoutId
   * R.layout.wgtbus_layout_vc_card gives local number 25. The view's tag must then equal
   * "layout/wgtbus_layout_vc_card_0", and a WgtbusLayoutVcCardBindingImpl is returned. Any view
   * passed with that id reaches the same case, so the tag comparison is what rejects a view whose
   * tag names some other layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered here yields 0 from the sparse array, so this whole block is skipped and
    // the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for ids that belong to this module. A view with no tag fails here
      // with a RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one string it accepts, build the
      // binding from component and view on a match, and otherwise throw IllegalArgumentException
      // quoting the received tag. No case falls through, because each one ends in a return or a
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDONLAYOUTDEFAULTINPUTVIEWEDITTEXT: {
          // equals is called on the string literal, not on the tag. A tag of another type, such as
          // an Integer, simply fails the comparison and reaches the throw rather than raising a
          // ClassCastException.
          if("layout/addon_layout_default_input_view_edittext_0".equals(tag)) {
            return new AddonLayoutDefaultInputViewEdittextBindingImpl(component, view);
          }
          // The tag is non-null here but not the expected string. String concatenation puts its
          // toString into the message, so the mismatch is visible in the exception.
          throw new IllegalArgumentException("The tag for addon_layout_default_input_view_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPUPGRADEDIALOG: {
          if("layout/layout_app_upgrade_dialog_0".equals(tag)) {
            return new LayoutAppUpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_upgrade_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPUPGRADEDIALOGV2: {
          if("layout/layout_app_upgrade_dialog_v2_0".equals(tag)) {
            // If a view tagged "layout/layout_app_upgrade_dialog_0" is passed with the v2 id, it
            // fails this comparison and reaches the throw below, so the two upgrade dialogs are
            // not interchangeable.
            return new LayoutAppUpgradeDialogV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_upgrade_dialog_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASEDIALOGEMAIL: {
          if("layout/wgtbase_dialog_email_0".equals(tag)) {
            return new WgtbaseDialogEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_dialog_email is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTAMOUNTINPUT: {
          if("layout/wgtbase_layout_amount_input_0".equals(tag)) {
            return new WgtbaseLayoutAmountInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_amount_input is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTDATAINPUT: {
          if("layout/wgtbase_layout_data_input_0".equals(tag)) {
            return new WgtbaseLayoutDataInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_data_input is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTHOMELEFTMENU: {
          if("layout/wgtbase_layout_home_left_menu_0".equals(tag)) {
            return new WgtbaseLayoutHomeLeftMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_home_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTHOMEPAGECONTENT: {
          if("layout/wgtbase_layout_home_page_content_0".equals(tag)) {
            return new WgtbaseLayoutHomePageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_home_page_content is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTPAYMENTVIEW: {
          if("layout/wgtbase_layout_payment_view_0".equals(tag)) {
            return new WgtbaseLayoutPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_payment_view is invalid. Received: " + tag);
        }
        // Only the exact "_new_0" tag passes. A view tagged for the plain or old payment layout
        // throws here even though the names share a prefix.
        case  LAYOUT_WGTBASELAYOUTPAYMENTVIEWNEW: {
          if("layout/wgtbase_layout_payment_view_new_0".equals(tag)) {
            return new WgtbaseLayoutPaymentViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_payment_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTPAYMENTVIEWOLD: {
          if("layout/wgtbase_layout_payment_view_old_0".equals(tag)) {
            return new WgtbaseLayoutPaymentViewOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_payment_view_old is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTSUBSFOLDINFOPOPWINDOW: {
          if("layout/wgtbase_layout_subs_fold_info_pop_window_0".equals(tag)) {
            return new WgtbaseLayoutSubsFoldInfoPopWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_subs_fold_info_pop_window is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTUPLOADFILEVIEW: {
          if("layout/wgtbase_layout_upload_file_view_0".equals(tag)) {
            return new WgtbaseLayoutUploadFileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_upload_file_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSBOTTOMPOPUPLAYOUT: {
          if("layout/wgtbus_bottom_popup_layout_0".equals(tag)) {
            return new WgtbusBottomPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_bottom_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSDIALOGSELECTLANGAUGE: {
          // The tag string and the binding class name follow the layout resource name exactly as
          // spelled, so a rename must change the R.layout entry, this literal, the class and the
          // InnerLayoutIdLookup key together.
          if("layout/wgtbus_dialog_select_langauge_0".equals(tag)) {
            return new WgtbusDialogSelectLangaugeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_dialog_select_langauge is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSINCLUDELAYOUTTOPINFO: {
          if("layout/wgtbus_include_layout_top_info_0".equals(tag)) {
            return new WgtbusIncludeLayoutTopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_include_layout_top_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSITEMAMOUNTCARDLAYOUT: {
          if("layout/wgtbus_item_amount_card_layout_0".equals(tag)) {
            return new WgtbusItemAmountCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_item_amount_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSITEMCUSTOMAMOUNTCARD: {
          if("layout/wgtbus_item_custom_amount_card_0".equals(tag)) {
            return new WgtbusItemCustomAmountCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_item_custom_amount_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSLAYOUTAMOUNTCARD: {
          if("layout/wgtbus_layout_amount_card_0".equals(tag)) {
            return new WgtbusLayoutAmountCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_layout_amount_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSLAYOUTBOTTOMOPERATEVIEW: {
          if("layout/wgtbus_layout_bottom_operate_view_0".equals(tag)) {
            return new WgtbusLayoutBottomOperateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_layout_bottom_operate_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSLAYOUTBOTTOMOPERATEWINDOW: {
          if("layout/wgtbus_layout_bottom_operate_window_0".equals(tag)) {
            return new WgtbusLayoutBottomOperateWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_layout_bottom_operate_window is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSLAYOUTDATAINPUTCARD: {
          if("layout/wgtbus_layout_data_input_card_0".equals(tag)) {
            return new WgtbusLayoutDataInputCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_layout_data_input_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSLAYOUTFORGOTINPUTVIEW: {
          if("layout/wgtbus_layout_forgot_input_view_0".equals(tag)) {
            return new WgtbusLayoutForgotInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_layout_forgot_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSLAYOUTLIMITINPUTVIEW: {
          if("layout/wgtbus_layout_limit_input_view_0".equals(tag)) {
            return new WgtbusLayoutLimitInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_layout_limit_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSLAYOUTVCCARD: {
          if("layout/wgtbus_layout_vc_card_0".equals(tag)) {
            return new WgtbusLayoutVcCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_layout_vc_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSLAYOUTVIEWRECEIPT: {
          if("layout/wgtbus_layout_view_receipt_0".equals(tag)) {
            return new WgtbusLayoutViewReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_layout_view_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSSUBSOTPVERIFICATIONDIALOG: {
          if("layout/wgtbus_subs_otp_verification_dialog_0".equals(tag)) {
            return new WgtbusSubsOtpVerificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_subs_otp_verification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSSUBSPOORINFOPOPUPLAYOUT: {
          if("layout/wgtbus_subs_poor_info_popup_layout_0".equals(tag)) {
            return new WgtbusSubsPoorInfoPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_subs_poor_info_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBUSSUBSRICHINFOPOPUPLAYOUT: {
          if("layout/wgtbus_subs_rich_info_popup_layout_0".equals(tag)) {
            return new WgtbusSubsRichInfoPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbus_subs_rich_info_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTPAGEDIALOGCALENDAR: {
          if("layout/wgtpage_dialog_calendar_0".equals(tag)) {
            return new WgtpageDialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_dialog_calendar is invalid. Received: " + tag);
        }
        // This is the last case, for local number 31. A number with no case would leave the switch
        // and reach the null return, but the lookup table produces only numbers 1 to 31, and each
        // of them has a case.
        case  LAYOUT_WGTPAGEDIALOGCHECKUSAGEFILTER: {
          if("layout/wgtpage_dialog_check_usage_filter_0".equals(tag)) {
            return new WgtpageDialogCheckUsageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtpage_dialog_check_usage_filter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 31 registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This variant takes an array of root views for the same layout id, and it uses the same lookup
   * table as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an id from outside this module gives 0 and goes straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A null tag throws RuntimeException, just as in the
      // single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This method has no switch, so every call that passes the tag check returns null. No layout
    // of this module is built from a view array here.
    return null;
  }

  /**
   * The reverse direction: maps a tag string such as "layout/wgtbus_layout_vc_card_0" back to its
   * R.layout id, and returns 0 for anything unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get(null) would also find no entry here, so this gives
    // the same result without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that holder class. Its 31 entries
    // are built on the first call and reused on every call after that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. For example,
    // "layout/wgtbase_dialog_email_0" gives R.layout.wgtbase_dialog_email, while
    // "layout/wgtbase_dialog_email_1" or any other unlisted string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup, whose table is built the
   * first time this method reads it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give the names in BR. SparseArray.get returns null for any other id, and
    // that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with new mapper instances, one for every dependency module: 26 in
   * all, including the data binding base adapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 26 equals the number of add calls below, so the list is filled without
    // resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    // The list keeps the order of these add calls, and this base-adapters mapper comes first.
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
    // Every entry is a separate class that happens to share the simple name DataBinderMapperImpl,
    // so each is written with its full package name to tell them apart.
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
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    // This is the last of the 26 entries. Adding or removing a dependency here should also change
    // the capacity given above.
    result.add(new com.youth.banner.DataBinderMapperImpl());
    // The result is a plain mutable ArrayList built anew for each call, so changes a caller makes
    // to it do not affect later calls.
    return result;
  }

  /**
   * A nested holder class: its static table is built only when sKeys is first read, which happens
   * in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys are binding-variable ids; the capacity of 4 matches these 4 entries.
      sKeys.put(0, "_all");
      // Ids 1 to 3 name the binding variables, while id 0 is the "_all" entry that the data
      // binding library uses for all properties at once.
      sKeys.put(1, "history");
      sKeys.put(2, "notification");
      sKeys.put(3, "vm");
    }
  }

  /**
   * A holder for the tag-to-resource-id table, read only by getLayoutId and built on its first
   * call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 31 matches the 31 entries. The keys must be the same strings the switch in
     * getDataBinder accepts, so that getLayoutId and getDataBinder agree on every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0". This one maps to
      // R.layout.addon_layout_default_input_view_edittext, which INTERNAL_LAYOUT_ID_LOOKUP then
      // turns into local number 1.
      sKeys.put("layout/addon_layout_default_input_view_edittext_0", R.layout.addon_layout_default_input_view_edittext);
      sKeys.put("layout/layout_app_upgrade_dialog_0", R.layout.layout_app_upgrade_dialog);
      sKeys.put("layout/layout_app_upgrade_dialog_v2_0", R.layout.layout_app_upgrade_dialog_v2);
      sKeys.put("layout/wgtbase_dialog_email_0", R.layout.wgtbase_dialog_email);
      sKeys.put("layout/wgtbase_layout_amount_input_0", R.layout.wgtbase_layout_amount_input);
      sKeys.put("layout/wgtbase_layout_data_input_0", R.layout.wgtbase_layout_data_input);
      sKeys.put("layout/wgtbase_layout_home_left_menu_0", R.layout.wgtbase_layout_home_left_menu);
      sKeys.put("layout/wgtbase_layout_home_page_content_0", R.layout.wgtbase_layout_home_page_content);
      sKeys.put("layout/wgtbase_layout_payment_view_0", R.layout.wgtbase_layout_payment_view);
      // The new and old payment-view tags differ only in their suffix before "_0", so each one
      // must map to its own resource id.
      sKeys.put("layout/wgtbase_layout_payment_view_new_0", R.layout.wgtbase_layout_payment_view_new);
      sKeys.put("layout/wgtbase_layout_payment_view_old_0", R.layout.wgtbase_layout_payment_view_old);
      sKeys.put("layout/wgtbase_layout_subs_fold_info_pop_window_0", R.layout.wgtbase_layout_subs_fold_info_pop_window);
      sKeys.put("layout/wgtbase_layout_upload_file_view_0", R.layout.wgtbase_layout_upload_file_view);
      sKeys.put("layout/wgtbus_bottom_popup_layout_0", R.layout.wgtbus_bottom_popup_layout);
      sKeys.put("layout/wgtbus_dialog_select_langauge_0", R.layout.wgtbus_dialog_select_langauge);
      sKeys.put("layout/wgtbus_include_layout_top_info_0", R.layout.wgtbus_include_layout_top_info);
      sKeys.put("layout/wgtbus_item_amount_card_layout_0", R.layout.wgtbus_item_amount_card_layout);
      sKeys.put("layout/wgtbus_item_custom_amount_card_0", R.layout.wgtbus_item_custom_amount_card);
      sKeys.put("layout/wgtbus_layout_amount_card_0", R.layout.wgtbus_layout_amount_card);
      sKeys.put("layout/wgtbus_layout_bottom_operate_view_0", R.layout.wgtbus_layout_bottom_operate_view);
      sKeys.put("layout/wgtbus_layout_bottom_operate_window_0", R.layout.wgtbus_layout_bottom_operate_window);
      sKeys.put("layout/wgtbus_layout_data_input_card_0", R.layout.wgtbus_layout_data_input_card);
      sKeys.put("layout/wgtbus_layout_forgot_input_view_0", R.layout.wgtbus_layout_forgot_input_view);
      sKeys.put("layout/wgtbus_layout_limit_input_view_0", R.layout.wgtbus_layout_limit_input_view);
      sKeys.put("layout/wgtbus_layout_vc_card_0", R.layout.wgtbus_layout_vc_card);
      sKeys.put("layout/wgtbus_layout_view_receipt_0", R.layout.wgtbus_layout_view_receipt);
      sKeys.put("layout/wgtbus_subs_otp_verification_dialog_0", R.layout.wgtbus_subs_otp_verification_dialog);
      sKeys.put("layout/wgtbus_subs_poor_info_popup_layout_0", R.layout.wgtbus_subs_poor_info_popup_layout);
      sKeys.put("layout/wgtbus_subs_rich_info_popup_layout_0", R.layout.wgtbus_subs_rich_info_popup_layout);
      sKeys.put("layout/wgtpage_dialog_calendar_0", R.layout.wgtpage_dialog_calendar);
      // This is the last entry, for local number 31. The map now holds one tag for each LAYOUT_
      // constant.
      sKeys.put("layout/wgtpage_dialog_check_usage_filter_0", R.layout.wgtpage_dialog_check_usage_filter);
    }
  }
}
