/*
 * Resolves 22 layouts to their data binding classes. getDataBinder turns a layout resource id into
 * a dense local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and only
 * then builds the matching binding. getLayoutId runs the other way, from tag string to resource
 * id, and convertBrIdToString turns property ids back into names. collectDependencies returns one
 * new mapper for each of 28 other packages. Both lookup tables are filled during class
 * initialisation and only read afterwards.
 */
package com.selvizo.tt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.tt.databinding.ComplaintTypeBottomPopupLayoutBindingImpl;
import com.selvizo.tt.databinding.DialogDateBindingImpl;
import com.selvizo.tt.databinding.FragmentFaqDetailBindingImpl;
import com.selvizo.tt.databinding.FragmentFaqSearchBindingImpl;
import com.selvizo.tt.databinding.FragmentTtMySupportBindingImpl;
import com.selvizo.tt.databinding.FragmentTtRegisterSuccessBindingImpl;
import com.selvizo.tt.databinding.FragmetTtMyComlpaintBindingImpl;
import com.selvizo.tt.databinding.FragmetTtMyComplaintDetailBindingImpl;
import com.selvizo.tt.databinding.FragmetTtMyRegisterTypeSelectBindingImpl;
import com.selvizo.tt.databinding.FragmetTtMyRequestChildrenBindingImpl;
import com.selvizo.tt.databinding.FragmetTtRegisterBindingImpl;
import com.selvizo.tt.databinding.ItemFaqCategoryBindingImpl;
import com.selvizo.tt.databinding.ItemProcessDialogBindingImpl;
import com.selvizo.tt.databinding.ItemTtCaseattrBindingImpl;
import com.selvizo.tt.databinding.ItemTtCommonInputBindingImpl;
import com.selvizo.tt.databinding.ItemTtFileListBindingImpl;
import com.selvizo.tt.databinding.ItemTtMyRegisterTypeBindingImpl;
import com.selvizo.tt.databinding.ItemTtMyRequestBindingImpl;
import com.selvizo.tt.databinding.ItemTtSummaryBindingImpl;
import com.selvizo.tt.databinding.ItemTtSummaryChildrenBindingImpl;
import com.selvizo.tt.databinding.LayoutDefaultInputViewBindingImpl;
import com.selvizo.tt.databinding.LayoutDefaultInputViewTextviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 22 with no gaps. 0 stays free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout it does not handle. A new
   * layout needs an unused number here, an entry in both lookup tables and a switch case.
   */
  private static final int LAYOUT_COMPLAINTTYPEBOTTOMPOPUPLAYOUT = 1;

  private static final int LAYOUT_DIALOGDATE = 2;

  private static final int LAYOUT_FRAGMENTFAQDETAIL = 3;

  private static final int LAYOUT_FRAGMENTFAQSEARCH = 4;

  private static final int LAYOUT_FRAGMENTTTMYSUPPORT = 5;

  private static final int LAYOUT_FRAGMENTTTREGISTERSUCCESS = 6;

  private static final int LAYOUT_FRAGMETTTMYCOMLPAINT = 7;

  private static final int LAYOUT_FRAGMETTTMYCOMPLAINTDETAIL = 8;

  private static final int LAYOUT_FRAGMETTTMYREGISTERTYPESELECT = 9;

  private static final int LAYOUT_FRAGMETTTMYREQUESTCHILDREN = 10;

  private static final int LAYOUT_FRAGMETTTREGISTER = 11;

  private static final int LAYOUT_ITEMFAQCATEGORY = 12;

  private static final int LAYOUT_ITEMPROCESSDIALOG = 13;

  private static final int LAYOUT_ITEMTTCASEATTR = 14;

  private static final int LAYOUT_ITEMTTCOMMONINPUT = 15;

  private static final int LAYOUT_ITEMTTFILELIST = 16;

  private static final int LAYOUT_ITEMTTMYREGISTERTYPE = 17;

  private static final int LAYOUT_ITEMTTMYREQUEST = 18;

  private static final int LAYOUT_ITEMTTSUMMARY = 19;

  private static final int LAYOUT_ITEMTTSUMMARYCHILDREN = 20;

  private static final int LAYOUT_LAYOUTDEFAULTINPUTVIEW = 21;

  private static final int LAYOUT_LAYOUTDEFAULTINPUTVIEWTEXTVIEW = 22;

  /**
   * Translates an R.layout resource id into the local number that getDataBinder switches on; the
   * initial capacity equals its 22 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once during class initialisation, with each layout listed exactly once under a
    // distinct local number; nothing in this class writes to the table afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_type_bottom_popup_layout, LAYOUT_COMPLAINTTYPEBOTTOMPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date, LAYOUT_DIALOGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_detail, LAYOUT_FRAGMENTFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_search, LAYOUT_FRAGMENTFAQSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tt_my_support, LAYOUT_FRAGMENTTTMYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tt_register_success, LAYOUT_FRAGMENTTTREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_tt_my_comlpaint, LAYOUT_FRAGMETTTMYCOMLPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_tt_my_complaint_detail, LAYOUT_FRAGMETTTMYCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_tt_my_register_type_select, LAYOUT_FRAGMETTTMYREGISTERTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_tt_my_request_children, LAYOUT_FRAGMETTTMYREQUESTCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_tt_register, LAYOUT_FRAGMETTTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_category, LAYOUT_ITEMFAQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_dialog, LAYOUT_ITEMPROCESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tt_caseattr, LAYOUT_ITEMTTCASEATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tt_common_input, LAYOUT_ITEMTTCOMMONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tt_file_list, LAYOUT_ITEMTTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tt_my_register_type, LAYOUT_ITEMTTMYREGISTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tt_my_request, LAYOUT_ITEMTTMYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tt_summary, LAYOUT_ITEMTTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tt_summary_children, LAYOUT_ITEMTTSUMMARYCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_input_view, LAYOUT_LAYOUTDEFAULTINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_input_view_textview, LAYOUT_LAYOUTDEFAULTINPUTVIEWTEXTVIEW);
  }

  /**
   * The lookup table decides whether this mapper handles the call at all; the root view's tag then
   * has to agree with that layout before any binding is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_date yields LAYOUT_DIALOGDATE, which is 2, while a layout id absent
    // from the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips every tag check and falls through to the final null, so the caller
    // learns this mapper has no binding for that id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views whose layout is not in the table
      // never need a tag for this method.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/", then the resource name, then
      // "_0", and any other value throws IllegalArgumentException. Because each case either
      // returns or throws, no case ever leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPLAINTTYPEBOTTOMPOPUPLAYOUT: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // fails the check and reaches the throw rather than causing a cast error.
          if ("layout/complaint_type_bottom_popup_layout_0".equals(tag)) {
            // The component and the view are passed on unchanged, and every call builds a new
            // binding instance.
            return new ComplaintTypeBottomPopupLayoutBindingImpl(component, view);
          }
          // The message includes the tag actually found, so a layout whose root view carries the
          // wrong tag can be identified from the exception text.
          throw new IllegalArgumentException("The tag for complaint_type_bottom_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATE: {
          if ("layout/dialog_date_0".equals(tag)) {
            return new DialogDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQDETAIL: {
          if ("layout/fragment_faq_detail_0".equals(tag)) {
            return new FragmentFaqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQSEARCH: {
          if ("layout/fragment_faq_search_0".equals(tag)) {
            return new FragmentFaqSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTTMYSUPPORT: {
          if ("layout/fragment_tt_my_support_0".equals(tag)) {
            return new FragmentTtMySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tt_my_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTTREGISTERSUCCESS: {
          if ("layout/fragment_tt_register_success_0".equals(tag)) {
            return new FragmentTtRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tt_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMETTTMYCOMLPAINT: {
          if ("layout/fragmet_tt_my_comlpaint_0".equals(tag)) {
            return new FragmetTtMyComlpaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_tt_my_comlpaint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMETTTMYCOMPLAINTDETAIL: {
          if ("layout/fragmet_tt_my_complaint_detail_0".equals(tag)) {
            return new FragmetTtMyComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_tt_my_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMETTTMYREGISTERTYPESELECT: {
          if ("layout/fragmet_tt_my_register_type_select_0".equals(tag)) {
            return new FragmetTtMyRegisterTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_tt_my_register_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMETTTMYREQUESTCHILDREN: {
          if ("layout/fragmet_tt_my_request_children_0".equals(tag)) {
            return new FragmetTtMyRequestChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_tt_my_request_children is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMETTTREGISTER: {
          if ("layout/fragmet_tt_register_0".equals(tag)) {
            return new FragmetTtRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_tt_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQCATEGORY: {
          if ("layout/item_faq_category_0".equals(tag)) {
            return new ItemFaqCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROCESSDIALOG: {
          if ("layout/item_process_dialog_0".equals(tag)) {
            return new ItemProcessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_process_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTTCASEATTR: {
          if ("layout/item_tt_caseattr_0".equals(tag)) {
            return new ItemTtCaseattrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tt_caseattr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTTCOMMONINPUT: {
          if ("layout/item_tt_common_input_0".equals(tag)) {
            return new ItemTtCommonInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tt_common_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTTFILELIST: {
          if ("layout/item_tt_file_list_0".equals(tag)) {
            return new ItemTtFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tt_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTTMYREGISTERTYPE: {
          if ("layout/item_tt_my_register_type_0".equals(tag)) {
            return new ItemTtMyRegisterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tt_my_register_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTTMYREQUEST: {
          if ("layout/item_tt_my_request_0".equals(tag)) {
            return new ItemTtMyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tt_my_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTTSUMMARY: {
          if ("layout/item_tt_summary_0".equals(tag)) {
            return new ItemTtSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tt_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTTSUMMARYCHILDREN: {
          if ("layout/item_tt_summary_children_0".equals(tag)) {
            return new ItemTtSummaryChildrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tt_summary_children is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTINPUTVIEW: {
          if ("layout/layout_default_input_view_0".equals(tag)) {
            return new LayoutDefaultInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTINPUTVIEWTEXTVIEW: {
          if ("layout/layout_default_input_view_textview_0".equals(tag)) {
            return new LayoutDefaultInputViewTextviewBindingImpl(component, view);
          }
          // This is the last of 22 cases, one for each local number that INTERNAL_LAYOUT_ID_LOOKUP
          // can return.
          throw new IllegalArgumentException("The tag for layout_default_input_view_textview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views; a null or empty array returns null before any lookup
    // or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
      throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout id whose first view has a tag this method still
      // returns null. Only a missing tag changes the outcome, and it does so by throwing.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so a caller cannot tell
    // the two apart.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys builds its map. Example:
    // "layout/item_tt_summary_0" yields R.layout.item_tt_summary, while "layout/item_tt_summary_1"
    // is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because returning tmpVal directly would throw
    // NullPointerException for a tag that is not a key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 3 gives "vm", matching BR.vm, while 4 or -1 gives null; the table is only read
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 28 equals the number of mappers added below, and the list keeps them in the order
    // they are added. Each call builds a fresh list of fresh mapper instances, so changing a
    // returned list has no effect on later calls.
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
   * Holder class, so this table is built only when convertBrIdToString is first called. Only ids 0
   * to 3 are present; any other id maps to null.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 3 carry the same numbers as the constants in BR. A new BR constant needs a
     * matching entry here, or converting its id gives null.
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
   * A holder class like InnerBrLookup: its map is built when getLayoutId first reads sKeys, not
   * when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings that getDataBinder checks, and values are the R.layout ids that
     * INTERNAL_LAYOUT_ID_LOOKUP uses as keys; the capacity equals the 22 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each tag here must match the literal that getDataBinder tests for the same layout. If the
      // two differ, getLayoutId and getDataBinder disagree about which tag a layout's root view
      // carries.
      sKeys.put("layout/complaint_type_bottom_popup_layout_0", R.layout.complaint_type_bottom_popup_layout);
      sKeys.put("layout/dialog_date_0", R.layout.dialog_date);
      sKeys.put("layout/fragment_faq_detail_0", R.layout.fragment_faq_detail);
      sKeys.put("layout/fragment_faq_search_0", R.layout.fragment_faq_search);
      sKeys.put("layout/fragment_tt_my_support_0", R.layout.fragment_tt_my_support);
      sKeys.put("layout/fragment_tt_register_success_0", R.layout.fragment_tt_register_success);
      sKeys.put("layout/fragmet_tt_my_comlpaint_0", R.layout.fragmet_tt_my_comlpaint);
      sKeys.put("layout/fragmet_tt_my_complaint_detail_0", R.layout.fragmet_tt_my_complaint_detail);
      sKeys.put("layout/fragmet_tt_my_register_type_select_0", R.layout.fragmet_tt_my_register_type_select);
      sKeys.put("layout/fragmet_tt_my_request_children_0", R.layout.fragmet_tt_my_request_children);
      sKeys.put("layout/fragmet_tt_register_0", R.layout.fragmet_tt_register);
      sKeys.put("layout/item_faq_category_0", R.layout.item_faq_category);
      sKeys.put("layout/item_process_dialog_0", R.layout.item_process_dialog);
      sKeys.put("layout/item_tt_caseattr_0", R.layout.item_tt_caseattr);
      sKeys.put("layout/item_tt_common_input_0", R.layout.item_tt_common_input);
      sKeys.put("layout/item_tt_file_list_0", R.layout.item_tt_file_list);
      sKeys.put("layout/item_tt_my_register_type_0", R.layout.item_tt_my_register_type);
      sKeys.put("layout/item_tt_my_request_0", R.layout.item_tt_my_request);
      sKeys.put("layout/item_tt_summary_0", R.layout.item_tt_summary);
      sKeys.put("layout/item_tt_summary_children_0", R.layout.item_tt_summary_children);
      sKeys.put("layout/layout_default_input_view_0", R.layout.layout_default_input_view);
      sKeys.put("layout/layout_default_input_view_textview_0", R.layout.layout_default_input_view_textview);
    }
  }
}
