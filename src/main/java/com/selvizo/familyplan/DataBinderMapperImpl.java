/*
 * Resolves which binding class to build for an inflated view of this module's layouts, and maps
 * layout tags and variable ids back to names. getDataBinder first converts the resource layout id
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before it constructs the matching BindingImpl.
 * getLayoutId runs the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR variable id into its name.
 * collectDependencies lists the mappers of other modules, so lookups for layouts not declared here
 * can be answered there.
 */
package com.selvizo.familyplan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.familyplan.databinding.DialogAddMemberBindingImpl;
import com.selvizo.familyplan.databinding.FamilyPlanOfferDetailPopupLayoutBindingImpl;
import com.selvizo.familyplan.databinding.FamilyPlanPaymentAmountDialogBindingImpl;
import com.selvizo.familyplan.databinding.FamilyplanItemMethodListBindingImpl;
import com.selvizo.familyplan.databinding.FamilyplanItemOfferOneTimeFeeBindingImpl;
import com.selvizo.familyplan.databinding.FragmentFamilyPlanAddMemberConfirmationBindingImpl;
import com.selvizo.familyplan.databinding.FragmentFamilyPlanAddMemberSuccessBindingImpl;
import com.selvizo.familyplan.databinding.FragmentFamilyPlanOrderConfirmationBindingImpl;
import com.selvizo.familyplan.databinding.FragmentFamilyPlanOrderConfirmationResultBindingImpl;
import com.selvizo.familyplan.databinding.FragmentFamilyPlanPurchaseOfferBindingImpl;
import com.selvizo.familyplan.databinding.FragmentMyFamilyPlanBindingImpl;
import com.selvizo.familyplan.databinding.ItemAddMemberListBindingImpl;
import com.selvizo.familyplan.databinding.ItemFamilyPlanBindingImpl;
import com.selvizo.familyplan.databinding.ItemFamilyPlanOnlinePaymentTitleLayoutBindingImpl;
import com.selvizo.familyplan.databinding.ItemFamilyPlanSubscriberBindingImpl;
import com.selvizo.familyplan.databinding.ItemOrderDetailsLayoutBindingImpl;
import com.selvizo.familyplan.databinding.ItemOrderFeeDetailBindingImpl;
import com.selvizo.familyplan.databinding.ItemSelectMemberTypeBindingImpl;
import com.selvizo.familyplan.databinding.LayoutFamilyPlanEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static lookup tables and no instance state, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 19 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as "layout not in this module". Adding a layout needs a fresh
   * constant, an entry in the static block, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_DIALOGADDMEMBER = 1;

  private static final int LAYOUT_FAMILYPLANOFFERDETAILPOPUPLAYOUT = 2;

  private static final int LAYOUT_FAMILYPLANPAYMENTAMOUNTDIALOG = 3;

  private static final int LAYOUT_FAMILYPLANITEMMETHODLIST = 4;

  private static final int LAYOUT_FAMILYPLANITEMOFFERONETIMEFEE = 5;

  private static final int LAYOUT_FRAGMENTFAMILYPLANADDMEMBERCONFIRMATION = 6;

  private static final int LAYOUT_FRAGMENTFAMILYPLANADDMEMBERSUCCESS = 7;

  private static final int LAYOUT_FRAGMENTFAMILYPLANORDERCONFIRMATION = 8;

  private static final int LAYOUT_FRAGMENTFAMILYPLANORDERCONFIRMATIONRESULT = 9;

  private static final int LAYOUT_FRAGMENTFAMILYPLANPURCHASEOFFER = 10;

  private static final int LAYOUT_FRAGMENTMYFAMILYPLAN = 11;

  private static final int LAYOUT_ITEMADDMEMBERLIST = 12;

  private static final int LAYOUT_ITEMFAMILYPLAN = 13;

  private static final int LAYOUT_ITEMFAMILYPLANONLINEPAYMENTTITLELAYOUT = 14;

  private static final int LAYOUT_ITEMFAMILYPLANSUBSCRIBER = 15;

  private static final int LAYOUT_ITEMORDERDETAILSLAYOUT = 16;

  private static final int LAYOUT_ITEMORDERFEEDETAIL = 17;

  private static final int LAYOUT_ITEMSELECTMEMBERTYPE = 18;

  private static final int LAYOUT_LAYOUTFAMILYPLANEMPTY = 19;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the initial capacity of
   * 19 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Registration order does not matter for lookups, but each resource id must appear once, since
    // a second put for the same key would overwrite the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_member, LAYOUT_DIALOGADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_plan_offer_detail_popup_layout, LAYOUT_FAMILYPLANOFFERDETAILPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_plan_payment_amount_dialog, LAYOUT_FAMILYPLANPAYMENTAMOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.familyplan_item_method_list, LAYOUT_FAMILYPLANITEMMETHODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.familyplan_item_offer_one_time_fee, LAYOUT_FAMILYPLANITEMOFFERONETIMEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_plan_add_member_confirmation, LAYOUT_FRAGMENTFAMILYPLANADDMEMBERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_plan_add_member_success, LAYOUT_FRAGMENTFAMILYPLANADDMEMBERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_plan_order_confirmation, LAYOUT_FRAGMENTFAMILYPLANORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_plan_order_confirmation_result, LAYOUT_FRAGMENTFAMILYPLANORDERCONFIRMATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_plan_purchase_offer, LAYOUT_FRAGMENTFAMILYPLANPURCHASEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_family_plan, LAYOUT_FRAGMENTMYFAMILYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_member_list, LAYOUT_ITEMADDMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_plan, LAYOUT_ITEMFAMILYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_plan_online_payment_title_layout, LAYOUT_ITEMFAMILYPLANONLINEPAYMENTTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_plan_subscriber, LAYOUT_ITEMFAMILYPLANSUBSCRIBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_layout, LAYOUT_ITEMORDERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_fee_detail, LAYOUT_ITEMORDERFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_member_type, LAYOUT_ITEMSELECTMEMBERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_family_plan_empty, LAYOUT_LAYOUTFAMILYPLANEMPTY);
  }

  /**
   * Takes the root view of an inflated layout and its resource id. It returns null for ids this
   * module does not own, and throws instead when the id is owned but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not registered here the lookup yields 0, the test below fails, and the
    // method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout and its variant. A view inflated without data binding
      // has no tag, so a null tag fails fast with a RuntimeException instead of building a binding
      // against the wrong view tree.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADDMEMBER: {
          // Only the "_0" variant of each layout is accepted, and any other tag reaches the
          // IllegalArgumentException, whose message includes the received tag. Calling equals on
          // the literal keeps this working when the tag is not a String, which simply fails the
          // match. Every case below follows the same check-then-construct pattern.
          if ("layout/dialog_add_member_0".equals(tag)) {
            return new DialogAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYPLANOFFERDETAILPOPUPLAYOUT: {
          if ("layout/family_plan_offer_detail_popup_layout_0".equals(tag)) {
            return new FamilyPlanOfferDetailPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_plan_offer_detail_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYPLANPAYMENTAMOUNTDIALOG: {
          if ("layout/family_plan_payment_amount_dialog_0".equals(tag)) {
            return new FamilyPlanPaymentAmountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for family_plan_payment_amount_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYPLANITEMMETHODLIST: {
          if ("layout/familyplan_item_method_list_0".equals(tag)) {
            return new FamilyplanItemMethodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for familyplan_item_method_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FAMILYPLANITEMOFFERONETIMEFEE: {
          if ("layout/familyplan_item_offer_one_time_fee_0".equals(tag)) {
            return new FamilyplanItemOfferOneTimeFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for familyplan_item_offer_one_time_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYPLANADDMEMBERCONFIRMATION: {
          if ("layout/fragment_family_plan_add_member_confirmation_0".equals(tag)) {
            return new FragmentFamilyPlanAddMemberConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_plan_add_member_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYPLANADDMEMBERSUCCESS: {
          if ("layout/fragment_family_plan_add_member_success_0".equals(tag)) {
            return new FragmentFamilyPlanAddMemberSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_plan_add_member_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYPLANORDERCONFIRMATION: {
          if ("layout/fragment_family_plan_order_confirmation_0".equals(tag)) {
            return new FragmentFamilyPlanOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_plan_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYPLANORDERCONFIRMATIONRESULT: {
          if ("layout/fragment_family_plan_order_confirmation_result_0".equals(tag)) {
            return new FragmentFamilyPlanOrderConfirmationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_plan_order_confirmation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYPLANPURCHASEOFFER: {
          if ("layout/fragment_family_plan_purchase_offer_0".equals(tag)) {
            return new FragmentFamilyPlanPurchaseOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_plan_purchase_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFAMILYPLAN: {
          if ("layout/fragment_my_family_plan_0".equals(tag)) {
            return new FragmentMyFamilyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_family_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDMEMBERLIST: {
          if ("layout/item_add_member_list_0".equals(tag)) {
            return new ItemAddMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYPLAN: {
          if ("layout/item_family_plan_0".equals(tag)) {
            return new ItemFamilyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYPLANONLINEPAYMENTTITLELAYOUT: {
          if ("layout/item_family_plan_online_payment_title_layout_0".equals(tag)) {
            return new ItemFamilyPlanOnlinePaymentTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_plan_online_payment_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYPLANSUBSCRIBER: {
          if ("layout/item_family_plan_subscriber_0".equals(tag)) {
            return new ItemFamilyPlanSubscriberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_plan_subscriber is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSLAYOUT: {
          if ("layout/item_order_details_layout_0".equals(tag)) {
            return new ItemOrderDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERFEEDETAIL: {
          if ("layout/item_order_fee_detail_0".equals(tag)) {
            return new ItemOrderFeeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_fee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMEMBERTYPE: {
          if ("layout/item_select_member_type_0".equals(tag)) {
            return new ItemSelectMemberTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_member_type is invalid. Received: " + tag);
        }
        // Last of the 19 cases. A registered local id without a case would leave the switch and
        // return null, so this switch and INTERNAL_LAYOUT_ID_LOOKUP must stay in step.
        case  LAYOUT_LAYOUTFAMILYPLANEMPTY: {
          if ("layout/layout_family_plan_empty_0".equals(tag)) {
            return new LayoutFamilyPlanEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_family_plan_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, since every registered id
    // either returns a binding or throws. The null lets the caller consult the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined for a multi-root layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a registered id with a tagged first view, control leaves
      // it and the method returns null. No layout of this module is built from a view array here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers only need to check for
    // 0.
    if (tag == null) {
      return 0;
    }
    // A tag absent from the map gives a null Integer, which becomes 0 instead of throwing on
    // unboxing. For example, "layout/item_family_plan_0" returns R.layout.item_family_plan.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only ids 0 to 3 are registered in InnerBrLookup, so any other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 30 equals the number of mappers added below. Each call creates new instances of all
    // of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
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
    result.add(new com.selvizo.custom.tm.dialog.DataBinderMapperImpl());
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
   * Mirrors the constants in BR, with _all, history, notification and vm at ids 0 to 3. A variable
   * added to BR needs a matching entry here, or its id converts to null. As a nested holder class,
   * its static block runs on first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0, "_all", is the data binding key used when every bound variable is notified at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "history");
      sKeys.put(2, "notification");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the checks in getDataBinder. Keys are the exact tag strings tested there and
     * values are the R.layout ids, so the two places must use identical strings; there are 19
     * entries, one per switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Example: tag "layout/dialog_add_member_0" makes getLayoutId return
      // R.layout.dialog_add_member, the same id that INTERNAL_LAYOUT_ID_LOOKUP maps to local id 1.
      sKeys.put("layout/dialog_add_member_0", R.layout.dialog_add_member);
      sKeys.put("layout/family_plan_offer_detail_popup_layout_0", R.layout.family_plan_offer_detail_popup_layout);
      sKeys.put("layout/family_plan_payment_amount_dialog_0", R.layout.family_plan_payment_amount_dialog);
      sKeys.put("layout/familyplan_item_method_list_0", R.layout.familyplan_item_method_list);
      sKeys.put("layout/familyplan_item_offer_one_time_fee_0", R.layout.familyplan_item_offer_one_time_fee);
      sKeys.put("layout/fragment_family_plan_add_member_confirmation_0", R.layout.fragment_family_plan_add_member_confirmation);
      sKeys.put("layout/fragment_family_plan_add_member_success_0", R.layout.fragment_family_plan_add_member_success);
      sKeys.put("layout/fragment_family_plan_order_confirmation_0", R.layout.fragment_family_plan_order_confirmation);
      sKeys.put("layout/fragment_family_plan_order_confirmation_result_0", R.layout.fragment_family_plan_order_confirmation_result);
      sKeys.put("layout/fragment_family_plan_purchase_offer_0", R.layout.fragment_family_plan_purchase_offer);
      sKeys.put("layout/fragment_my_family_plan_0", R.layout.fragment_my_family_plan);
      sKeys.put("layout/item_add_member_list_0", R.layout.item_add_member_list);
      sKeys.put("layout/item_family_plan_0", R.layout.item_family_plan);
      sKeys.put("layout/item_family_plan_online_payment_title_layout_0", R.layout.item_family_plan_online_payment_title_layout);
      sKeys.put("layout/item_family_plan_subscriber_0", R.layout.item_family_plan_subscriber);
      sKeys.put("layout/item_order_details_layout_0", R.layout.item_order_details_layout);
      sKeys.put("layout/item_order_fee_detail_0", R.layout.item_order_fee_detail);
      sKeys.put("layout/item_select_member_type_0", R.layout.item_select_member_type);
      sKeys.put("layout/layout_family_plan_empty_0", R.layout.layout_family_plan_empty);
    }
  }
}
