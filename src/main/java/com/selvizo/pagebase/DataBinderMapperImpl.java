/*
 * Resolves binding objects for 35 layouts from their R.layout ids and root-view tags, and lists
 * the mappers of 27 other modules. A static SparseIntArray turns each R.layout id into a dense
 * local number from 1 to 35. getDataBinder switches on that number, checks the root tag against
 * the one expected string and constructs the matching binding. getLayoutId goes the other way
 * through a lazily built map from tag strings to R.layout ids, and convertBrIdToString reads a
 * lazily built table of four names keyed by id. Misses return 0 or null, while a known layout
 * whose root tag is missing or mismatched throws.
 */
package com.selvizo.pagebase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.pagebase.databinding.ActivityDialogBiometricBindingImpl;
import com.selvizo.pagebase.databinding.DialogClpOtpBottomBindingImpl;
import com.selvizo.pagebase.databinding.FragmentPreCheckResultBindingImpl;
import com.selvizo.pagebase.databinding.ItemPagebaseLeftRightDivideTextBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseActivityMaintenanceBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseActivityPdfViewBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseActivitySelectPhoneNumberLayoutBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseDialogConfirmBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseDialogConfirmTitleBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseDialogErrorBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseDialogOnlinePayBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseDialogOnlinePayNewBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseDialogResultBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseDialogTermsBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseDialogTermsPrivacyBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseFragmentAgreementBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseFragmentContentPageBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseFragmentPayWebviewBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseFragmentPicturePreviewBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseFragmentRouteTestBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseFragmentWebviewBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseItemErrorMsgListBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseItemMethodListBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseItemOnlinePaymentTitleLayoutBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseItemOrderDetailsLayoutBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseItemTabBackgroundLayoutBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseItemTabLayoutBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseItemTabLayoutWarpContentBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseLayoutCommonInputPasswordDialogBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseLayoutErrorTipBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseLayoutOtpComfirmDialogBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseLayoutTablayoutBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptyLayoutBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBindingImpl;
import com.selvizo.pagebase.databinding.PagebaseOrderConfirmationResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so separate instances answer
 * alike and the methods need no particular call order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not one of ours", so no layout may be given 0. They
   * are private and used only as lookup values and switch labels. Renumbering them changes nothing
   * outside this class as long as each stays unique and positive.
   */
  private static final int LAYOUT_ACTIVITYDIALOGBIOMETRIC = 1;

  private static final int LAYOUT_DIALOGCLPOTPBOTTOM = 2;

  private static final int LAYOUT_FRAGMENTPRECHECKRESULT = 3;

  private static final int LAYOUT_ITEMPAGEBASELEFTRIGHTDIVIDETEXT = 4;

  private static final int LAYOUT_PAGEBASEACTIVITYMAINTENANCE = 5;

  private static final int LAYOUT_PAGEBASEACTIVITYPDFVIEW = 6;

  private static final int LAYOUT_PAGEBASEACTIVITYSELECTPHONENUMBERLAYOUT = 7;

  private static final int LAYOUT_PAGEBASEDIALOGCONFIRM = 8;

  private static final int LAYOUT_PAGEBASEDIALOGCONFIRMTITLE = 9;

  private static final int LAYOUT_PAGEBASEDIALOGERROR = 10;

  private static final int LAYOUT_PAGEBASEDIALOGONLINEPAY = 11;

  private static final int LAYOUT_PAGEBASEDIALOGONLINEPAYNEW = 12;

  private static final int LAYOUT_PAGEBASEDIALOGRESULT = 13;

  private static final int LAYOUT_PAGEBASEDIALOGTERMS = 14;

  private static final int LAYOUT_PAGEBASEDIALOGTERMSPRIVACY = 15;

  private static final int LAYOUT_PAGEBASEFRAGMENTAGREEMENT = 16;

  private static final int LAYOUT_PAGEBASEFRAGMENTCONTENTPAGE = 17;

  private static final int LAYOUT_PAGEBASEFRAGMENTPAYWEBVIEW = 18;

  private static final int LAYOUT_PAGEBASEFRAGMENTPICTUREPREVIEW = 19;

  private static final int LAYOUT_PAGEBASEFRAGMENTROUTETEST = 20;

  private static final int LAYOUT_PAGEBASEFRAGMENTWEBVIEW = 21;

  private static final int LAYOUT_PAGEBASEITEMERRORMSGLIST = 22;

  private static final int LAYOUT_PAGEBASEITEMMETHODLIST = 23;

  private static final int LAYOUT_PAGEBASEITEMONLINEPAYMENTTITLELAYOUT = 24;

  private static final int LAYOUT_PAGEBASEITEMORDERDETAILSLAYOUT = 25;

  private static final int LAYOUT_PAGEBASEITEMTABBACKGROUNDLAYOUT = 26;

  private static final int LAYOUT_PAGEBASEITEMTABLAYOUT = 27;

  private static final int LAYOUT_PAGEBASEITEMTABLAYOUTWARPCONTENT = 28;

  private static final int LAYOUT_PAGEBASELAYOUTCOMMONINPUTPASSWORDDIALOG = 29;

  private static final int LAYOUT_PAGEBASELAYOUTERRORTIP = 30;

  private static final int LAYOUT_PAGEBASELAYOUTOTPCOMFIRMDIALOG = 31;

  private static final int LAYOUT_PAGEBASELAYOUTTABLAYOUT = 32;

  private static final int LAYOUT_PAGEBASELAYOUTVIEWEMPTYLAYOUT = 33;

  private static final int LAYOUT_PAGEBASELAYOUTVIEWEMPTYSUBSLAYOUT = 34;

  /**
   * Adding a layout takes four matching edits: a constant here, a put in the static block below, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup. Leaving out any one of them
   * leaves that layout unresolved in at least one direction.
   */
  private static final int LAYOUT_PAGEBASEORDERCONFIRMATIONRESULT = 35;

  /**
   * Keyed by R.layout id, whose values are resource ids assigned by the build rather than small
   * indexes, so a sparse array is used instead of a plain array. The value is the dense local
   * number the switch uses. The static block fills it once when the class loads, and it is only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // The order of these puts does not matter, since every key is a distinct layout resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_biometric, LAYOUT_ACTIVITYDIALOGBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clp_otp_bottom, LAYOUT_DIALOGCLPOTPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_check_result, LAYOUT_FRAGMENTPRECHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pagebase_left_right_divide_text, LAYOUT_ITEMPAGEBASELEFTRIGHTDIVIDETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_activity_maintenance, LAYOUT_PAGEBASEACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_activity_pdf_view, LAYOUT_PAGEBASEACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_activity_select_phone_number_layout, LAYOUT_PAGEBASEACTIVITYSELECTPHONENUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_dialog_confirm, LAYOUT_PAGEBASEDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_dialog_confirm_title, LAYOUT_PAGEBASEDIALOGCONFIRMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_dialog_error, LAYOUT_PAGEBASEDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_dialog_online_pay, LAYOUT_PAGEBASEDIALOGONLINEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_dialog_online_pay_new, LAYOUT_PAGEBASEDIALOGONLINEPAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_dialog_result, LAYOUT_PAGEBASEDIALOGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_dialog_terms, LAYOUT_PAGEBASEDIALOGTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_dialog_terms_privacy, LAYOUT_PAGEBASEDIALOGTERMSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_fragment_agreement, LAYOUT_PAGEBASEFRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_fragment_content_page, LAYOUT_PAGEBASEFRAGMENTCONTENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_fragment_pay_webview, LAYOUT_PAGEBASEFRAGMENTPAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_fragment_picture_preview, LAYOUT_PAGEBASEFRAGMENTPICTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_fragment_route_test, LAYOUT_PAGEBASEFRAGMENTROUTETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_fragment_webview, LAYOUT_PAGEBASEFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_item_error_msg_list, LAYOUT_PAGEBASEITEMERRORMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_item_method_list, LAYOUT_PAGEBASEITEMMETHODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_item_online_payment_title_layout, LAYOUT_PAGEBASEITEMONLINEPAYMENTTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_item_order_details_layout, LAYOUT_PAGEBASEITEMORDERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_item_tab_background_layout, LAYOUT_PAGEBASEITEMTABBACKGROUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_item_tab_layout, LAYOUT_PAGEBASEITEMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_item_tab_layout_warp_content, LAYOUT_PAGEBASEITEMTABLAYOUTWARPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_layout_common_input_password_dialog, LAYOUT_PAGEBASELAYOUTCOMMONINPUTPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_layout_error_tip, LAYOUT_PAGEBASELAYOUTERRORTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_layout_otp_comfirm_dialog, LAYOUT_PAGEBASELAYOUTOTPCOMFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_layout_tablayout, LAYOUT_PAGEBASELAYOUTTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_layout_view_empty_layout, LAYOUT_PAGEBASELAYOUTVIEWEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_layout_view_empty_subs_layout, LAYOUT_PAGEBASELAYOUTVIEWEMPTYSUBSLAYOUT);
    // Thirty-five puts, one per constant; a constant without a put here could never be reached
    // through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pagebase_order_confirmation_result, LAYOUT_PAGEBASEORDERCONFIRMATIONRESULT);
  }

  /**
   * Resolves a single-root layout: the layout id picks the binding class, and the view's tag must
   * confirm that the view belongs to that layout before the binding is constructed over it. Layout
   * ids not in the table return null; a known id whose view lacks the expected tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put above, such as a layout from another module, reads back as 0. Example:
    // R.layout.pagebase_dialog_error gives 10 and reaches that dialog's case, while an unknown id
    // gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 35, so views of other
      // layouts need no tag here. A null view throws NullPointerException at this call.
      final Object tag = view.getTag();
      // An untagged root of a known layout fails with a RuntimeException rather than a null
      // return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one exact string, construct that
      // layout's binding on a match, and otherwise throw IllegalArgumentException quoting the tag
      // received. The comparison is String.equals on the constant, so a tag that is not a String,
      // or carries a suffix other than _0, fails it. There is no default branch, so a local number
      // with no case leaves the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIALOGBIOMETRIC: {
          // Example: a root tagged "layout/activity_dialog_biometric_0" passes here, while the
          // same root tagged "layout/pagebase_dialog_error_0" throws below with that string in the
          // message.
          if ("layout/activity_dialog_biometric_0".equals(tag)) {
            // A new binding is constructed on every call and nothing is cached, so binding the
            // same view twice yields two separate objects.
            return new ActivityDialogBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLPOTPBOTTOM: {
          if ("layout/dialog_clp_otp_bottom_0".equals(tag)) {
            return new DialogClpOtpBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clp_otp_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRECHECKRESULT: {
          if ("layout/fragment_pre_check_result_0".equals(tag)) {
            return new FragmentPreCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_check_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGEBASELEFTRIGHTDIVIDETEXT: {
          if ("layout/item_pagebase_left_right_divide_text_0".equals(tag)) {
            return new ItemPagebaseLeftRightDivideTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pagebase_left_right_divide_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEACTIVITYMAINTENANCE: {
          if ("layout/pagebase_activity_maintenance_0".equals(tag)) {
            return new PagebaseActivityMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_activity_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEACTIVITYPDFVIEW: {
          if ("layout/pagebase_activity_pdf_view_0".equals(tag)) {
            return new PagebaseActivityPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_activity_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEACTIVITYSELECTPHONENUMBERLAYOUT: {
          if ("layout/pagebase_activity_select_phone_number_layout_0".equals(tag)) {
            return new PagebaseActivitySelectPhoneNumberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_activity_select_phone_number_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEDIALOGCONFIRM: {
          if ("layout/pagebase_dialog_confirm_0".equals(tag)) {
            return new PagebaseDialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEDIALOGCONFIRMTITLE: {
          if ("layout/pagebase_dialog_confirm_title_0".equals(tag)) {
            return new PagebaseDialogConfirmTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_dialog_confirm_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEDIALOGERROR: {
          if ("layout/pagebase_dialog_error_0".equals(tag)) {
            return new PagebaseDialogErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_dialog_error is invalid. Received: " + tag);
        }
        // pagebase_dialog_online_pay and pagebase_dialog_online_pay_new have separate local
        // numbers, 11 and 12, and separate tags, so a view of one is rejected by the other's case.
        case  LAYOUT_PAGEBASEDIALOGONLINEPAY: {
          if ("layout/pagebase_dialog_online_pay_0".equals(tag)) {
            return new PagebaseDialogOnlinePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_dialog_online_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEDIALOGONLINEPAYNEW: {
          if ("layout/pagebase_dialog_online_pay_new_0".equals(tag)) {
            return new PagebaseDialogOnlinePayNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_dialog_online_pay_new is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEDIALOGRESULT: {
          if ("layout/pagebase_dialog_result_0".equals(tag)) {
            return new PagebaseDialogResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_dialog_result is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEDIALOGTERMS: {
          if ("layout/pagebase_dialog_terms_0".equals(tag)) {
            return new PagebaseDialogTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_dialog_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEDIALOGTERMSPRIVACY: {
          if ("layout/pagebase_dialog_terms_privacy_0".equals(tag)) {
            return new PagebaseDialogTermsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_dialog_terms_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEFRAGMENTAGREEMENT: {
          if ("layout/pagebase_fragment_agreement_0".equals(tag)) {
            return new PagebaseFragmentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_fragment_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEFRAGMENTCONTENTPAGE: {
          if ("layout/pagebase_fragment_content_page_0".equals(tag)) {
            return new PagebaseFragmentContentPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_fragment_content_page is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEFRAGMENTPAYWEBVIEW: {
          if ("layout/pagebase_fragment_pay_webview_0".equals(tag)) {
            return new PagebaseFragmentPayWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_fragment_pay_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEFRAGMENTPICTUREPREVIEW: {
          if ("layout/pagebase_fragment_picture_preview_0".equals(tag)) {
            return new PagebaseFragmentPicturePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_fragment_picture_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEFRAGMENTROUTETEST: {
          if ("layout/pagebase_fragment_route_test_0".equals(tag)) {
            return new PagebaseFragmentRouteTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_fragment_route_test is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEFRAGMENTWEBVIEW: {
          if ("layout/pagebase_fragment_webview_0".equals(tag)) {
            return new PagebaseFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEITEMERRORMSGLIST: {
          if ("layout/pagebase_item_error_msg_list_0".equals(tag)) {
            return new PagebaseItemErrorMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_item_error_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEITEMMETHODLIST: {
          if ("layout/pagebase_item_method_list_0".equals(tag)) {
            return new PagebaseItemMethodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_item_method_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEITEMONLINEPAYMENTTITLELAYOUT: {
          if ("layout/pagebase_item_online_payment_title_layout_0".equals(tag)) {
            return new PagebaseItemOnlinePaymentTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_item_online_payment_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEITEMORDERDETAILSLAYOUT: {
          if ("layout/pagebase_item_order_details_layout_0".equals(tag)) {
            return new PagebaseItemOrderDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_item_order_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEITEMTABBACKGROUNDLAYOUT: {
          if ("layout/pagebase_item_tab_background_layout_0".equals(tag)) {
            return new PagebaseItemTabBackgroundLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_item_tab_background_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASEITEMTABLAYOUT: {
          if ("layout/pagebase_item_tab_layout_0".equals(tag)) {
            return new PagebaseItemTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_item_tab_layout is invalid. Received: " + tag);
        }
        // Like the 11 and 12 pair, pagebase_item_tab_layout (27) and
        // pagebase_item_tab_layout_warp_content (28) only accept their own tag strings.
        case  LAYOUT_PAGEBASEITEMTABLAYOUTWARPCONTENT: {
          if ("layout/pagebase_item_tab_layout_warp_content_0".equals(tag)) {
            return new PagebaseItemTabLayoutWarpContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_item_tab_layout_warp_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASELAYOUTCOMMONINPUTPASSWORDDIALOG: {
          if ("layout/pagebase_layout_common_input_password_dialog_0".equals(tag)) {
            return new PagebaseLayoutCommonInputPasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_layout_common_input_password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASELAYOUTERRORTIP: {
          if ("layout/pagebase_layout_error_tip_0".equals(tag)) {
            return new PagebaseLayoutErrorTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_layout_error_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASELAYOUTOTPCOMFIRMDIALOG: {
          if ("layout/pagebase_layout_otp_comfirm_dialog_0".equals(tag)) {
            return new PagebaseLayoutOtpComfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_layout_otp_comfirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASELAYOUTTABLAYOUT: {
          if ("layout/pagebase_layout_tablayout_0".equals(tag)) {
            return new PagebaseLayoutTablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_layout_tablayout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASELAYOUTVIEWEMPTYLAYOUT: {
          if ("layout/pagebase_layout_view_empty_layout_0".equals(tag)) {
            return new PagebaseLayoutViewEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_layout_view_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEBASELAYOUTVIEWEMPTYSUBSLAYOUT: {
          if ("layout/pagebase_layout_view_empty_subs_layout_0".equals(tag)) {
            return new PagebaseLayoutViewEmptySubsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_layout_view_empty_subs_layout is invalid. Received: " + tag);
        }
        // Last case, local number 35; each of the 35 cases ends in a return or a throw, so none
        // falls through into the next.
        case  LAYOUT_PAGEBASEORDERCONFIRMATIONRESULT: {
          if ("layout/pagebase_order_confirmation_result_0".equals(tag)) {
            return new PagebaseOrderConfirmationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pagebase_order_confirmation_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, or for a local number that has
    // no case.
    return null;
  }

  /**
   * Multi-root form of the lookup, taking the root views as an array. For a known layout it runs
   * the same tag check, on the first view only; after that check every path returns null, so this
   * overload constructs no binding for any of the 35 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] read below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: 0 means the layout id is not in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read and the rest of the array is not examined; a null
      // first element throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns the tag strings checked in getDataBinder back into R.layout ids, with 0 meaning no
   * layout of this mapper. Example: "layout/pagebase_dialog_terms_0" returns
   * R.layout.pagebase_dialog_terms, while "layout/pagebase_dialog_terms_1" or any other unknown
   * tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never touches InnerLayoutIdLookup, so its table is not built
    // just to answer a null.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, which fills all 35
    // entries; the JVM runs it once, even when the first calls arrive on several threads at the
    // same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, and unboxing it would throw NullPointerException, so the
    // conditional maps a miss to 0 before the unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an id to its name by a direct table read. Example: 1 gives "history" and 3 gives "vm",
   * while 4 or a negative id gives null, because SparseArray.get returns null for a missing key;
   * callers must handle that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns fresh instances of the mappers of 27 other modules on every call. Layout ids and tags
   * that belong to those modules miss in this mapper's tables and get null or 0 here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 27 matches the number of add calls below, so the list never has to grow while
    // it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    // Every entry is a class with the same simple name in another package. Each is written with
    // its fully qualified name because no import can bring in a class that shares this class's own
    // name, DataBinderMapperImpl.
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
    result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    // A new ArrayList is built on each call, so a caller that changes the returned list changes
    // only its own copy.
    return result;
  }

  /**
   * The holder class is initialized on first access, so the table is built only when
   * convertBrIdToString first runs. Ids are the keys; the names match BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts below. The ids run from 0 to 3 without gaps, so any other
     * id misses.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all"; the other three names take ids 1 to 3 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "history");
      sKeys.put(2, "notification");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Built lazily in the same way as InnerBrLookup: the JVM initializes this holder only when
   * getLayoutId first reaches it with a non-null tag, so a process that never makes such a call
   * never builds the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings compared in getDataBinder, and each must stay identical
     * to the string in its case there. If they differ, the two directions disagree about the same
     * view: a tag that binds would map back to 0, or a tag that maps to a layout would be rejected
     * when binding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Example: "layout/activity_dialog_biometric_0" maps to R.layout.activity_dialog_biometric.
      // Its local number in INTERNAL_LAYOUT_ID_LOOKUP is 1, so a round trip through getLayoutId
      // and then getDataBinder lands in the first case.
      sKeys.put("layout/activity_dialog_biometric_0", R.layout.activity_dialog_biometric);
      sKeys.put("layout/dialog_clp_otp_bottom_0", R.layout.dialog_clp_otp_bottom);
      sKeys.put("layout/fragment_pre_check_result_0", R.layout.fragment_pre_check_result);
      sKeys.put("layout/item_pagebase_left_right_divide_text_0", R.layout.item_pagebase_left_right_divide_text);
      sKeys.put("layout/pagebase_activity_maintenance_0", R.layout.pagebase_activity_maintenance);
      sKeys.put("layout/pagebase_activity_pdf_view_0", R.layout.pagebase_activity_pdf_view);
      sKeys.put("layout/pagebase_activity_select_phone_number_layout_0", R.layout.pagebase_activity_select_phone_number_layout);
      sKeys.put("layout/pagebase_dialog_confirm_0", R.layout.pagebase_dialog_confirm);
      sKeys.put("layout/pagebase_dialog_confirm_title_0", R.layout.pagebase_dialog_confirm_title);
      sKeys.put("layout/pagebase_dialog_error_0", R.layout.pagebase_dialog_error);
      sKeys.put("layout/pagebase_dialog_online_pay_0", R.layout.pagebase_dialog_online_pay);
      sKeys.put("layout/pagebase_dialog_online_pay_new_0", R.layout.pagebase_dialog_online_pay_new);
      sKeys.put("layout/pagebase_dialog_result_0", R.layout.pagebase_dialog_result);
      sKeys.put("layout/pagebase_dialog_terms_0", R.layout.pagebase_dialog_terms);
      sKeys.put("layout/pagebase_dialog_terms_privacy_0", R.layout.pagebase_dialog_terms_privacy);
      sKeys.put("layout/pagebase_fragment_agreement_0", R.layout.pagebase_fragment_agreement);
      sKeys.put("layout/pagebase_fragment_content_page_0", R.layout.pagebase_fragment_content_page);
      sKeys.put("layout/pagebase_fragment_pay_webview_0", R.layout.pagebase_fragment_pay_webview);
      sKeys.put("layout/pagebase_fragment_picture_preview_0", R.layout.pagebase_fragment_picture_preview);
      sKeys.put("layout/pagebase_fragment_route_test_0", R.layout.pagebase_fragment_route_test);
      sKeys.put("layout/pagebase_fragment_webview_0", R.layout.pagebase_fragment_webview);
      sKeys.put("layout/pagebase_item_error_msg_list_0", R.layout.pagebase_item_error_msg_list);
      sKeys.put("layout/pagebase_item_method_list_0", R.layout.pagebase_item_method_list);
      sKeys.put("layout/pagebase_item_online_payment_title_layout_0", R.layout.pagebase_item_online_payment_title_layout);
      sKeys.put("layout/pagebase_item_order_details_layout_0", R.layout.pagebase_item_order_details_layout);
      sKeys.put("layout/pagebase_item_tab_background_layout_0", R.layout.pagebase_item_tab_background_layout);
      sKeys.put("layout/pagebase_item_tab_layout_0", R.layout.pagebase_item_tab_layout);
      sKeys.put("layout/pagebase_item_tab_layout_warp_content_0", R.layout.pagebase_item_tab_layout_warp_content);
      sKeys.put("layout/pagebase_layout_common_input_password_dialog_0", R.layout.pagebase_layout_common_input_password_dialog);
      sKeys.put("layout/pagebase_layout_error_tip_0", R.layout.pagebase_layout_error_tip);
      sKeys.put("layout/pagebase_layout_otp_comfirm_dialog_0", R.layout.pagebase_layout_otp_comfirm_dialog);
      sKeys.put("layout/pagebase_layout_tablayout_0", R.layout.pagebase_layout_tablayout);
      sKeys.put("layout/pagebase_layout_view_empty_layout_0", R.layout.pagebase_layout_view_empty_layout);
      sKeys.put("layout/pagebase_layout_view_empty_subs_layout_0", R.layout.pagebase_layout_view_empty_subs_layout);
      // The last of 35 entries, one for each layout constant at the top of the class. Unlike the
      // local numbers, these values are the actual R.layout ids.
      sKeys.put("layout/pagebase_order_confirmation_result_0", R.layout.pagebase_order_confirmation_result);
    }
  }
}
