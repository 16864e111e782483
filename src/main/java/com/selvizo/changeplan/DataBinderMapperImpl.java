/*
 * Maps layout resource ids to binding classes for eighteen layouts, and lists the mappers of the
 * modules this one depends on. getDataBinder turns the resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding, and returns null for ids not in the table.
 * getLayoutId does the reverse lookup from tag string to resource id, and convertBrIdToString
 * turns variable ids back into names. The lookup tables are filled in static initializers when
 * their classes load.
 */
package com.selvizo.changeplan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.changeplan.databinding.ChangeplankitFragmentAddNewAccountBindingImpl;
import com.selvizo.changeplan.databinding.DialogAddNewAccountBindingImpl;
import com.selvizo.changeplan.databinding.DialogChangePlanErrorBindingImpl;
import com.selvizo.changeplan.databinding.DialogCurrentBundleBindingImpl;
import com.selvizo.changeplan.databinding.DialogOperationConfirmationBindingImpl;
import com.selvizo.changeplan.databinding.DialogPlanDetailBindingImpl;
import com.selvizo.changeplan.databinding.FragmentAddNewAccountBindingImpl;
import com.selvizo.changeplan.databinding.FragmentBroadbandPlanChangeBindingImpl;
import com.selvizo.changeplan.databinding.FragmentChangePlanSuccessBindingImpl;
import com.selvizo.changeplan.databinding.FragmentChooseExistAccountBindingImpl;
import com.selvizo.changeplan.databinding.FragmentOrderConfirmBindingImpl;
import com.selvizo.changeplan.databinding.FragmentPlanChangeBindingImpl;
import com.selvizo.changeplan.databinding.FragmentPlanChangeNewBindingImpl;
import com.selvizo.changeplan.databinding.ItemChooseAccountBindingImpl;
import com.selvizo.changeplan.databinding.ItemCurrnetBundleBindingImpl;
import com.selvizo.changeplan.databinding.ItemDepositAndOrderBindingImpl;
import com.selvizo.changeplan.databinding.ItemMethodListBindingImpl;
import com.selvizo.changeplan.databinding.ItemPlanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_CHANGEPLANKITFRAGMENTADDNEWACCOUNT = 1;

  private static final int LAYOUT_DIALOGADDNEWACCOUNT = 2;

  private static final int LAYOUT_DIALOGCHANGEPLANERROR = 3;

  private static final int LAYOUT_DIALOGCURRENTBUNDLE = 4;

  private static final int LAYOUT_DIALOGOPERATIONCONFIRMATION = 5;

  private static final int LAYOUT_DIALOGPLANDETAIL = 6;

  private static final int LAYOUT_FRAGMENTADDNEWACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTBROADBANDPLANCHANGE = 8;

  private static final int LAYOUT_FRAGMENTCHANGEPLANSUCCESS = 9;

  private static final int LAYOUT_FRAGMENTCHOOSEEXISTACCOUNT = 10;

  private static final int LAYOUT_FRAGMENTORDERCONFIRM = 11;

  private static final int LAYOUT_FRAGMENTPLANCHANGE = 12;

  private static final int LAYOUT_FRAGMENTPLANCHANGENEW = 13;

  private static final int LAYOUT_ITEMCHOOSEACCOUNT = 14;

  private static final int LAYOUT_ITEMCURRNETBUNDLE = 15;

  private static final int LAYOUT_ITEMDEPOSITANDORDER = 16;

  private static final int LAYOUT_ITEMMETHODLIST = 17;

  private static final int LAYOUT_ITEMPLAN = 18;

  /**
   * Capacity matches the eighteen entries below; keys are R.layout ids and values are the local
   * indices above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once when the class loads, so the table is complete before any getDataBinder call
    // reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changeplankit_fragment_add_new_account, LAYOUT_CHANGEPLANKITFRAGMENTADDNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_new_account, LAYOUT_DIALOGADDNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_plan_error, LAYOUT_DIALOGCHANGEPLANERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_current_bundle, LAYOUT_DIALOGCURRENTBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operation_confirmation, LAYOUT_DIALOGOPERATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plan_detail, LAYOUT_DIALOGPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_account, LAYOUT_FRAGMENTADDNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broadband_plan_change, LAYOUT_FRAGMENTBROADBANDPLANCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_plan_success, LAYOUT_FRAGMENTCHANGEPLANSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_exist_account, LAYOUT_FRAGMENTCHOOSEEXISTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirm, LAYOUT_FRAGMENTORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_change, LAYOUT_FRAGMENTPLANCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_change_new, LAYOUT_FRAGMENTPLANCHANGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_account, LAYOUT_ITEMCHOOSEACCOUNT);
    // The spelling "currnet" is shared by the resource name, the tag string and the binding class,
    // so renaming one of them means renaming all three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currnet_bundle, LAYOUT_ITEMCURRNETBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_and_order, LAYOUT_ITEMDEPOSITANDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_method_list, LAYOUT_ITEMMETHODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put into the table gives 0, which skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout and its variant; it decides which binding class is
      // valid for this view.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws rather than returning null, since the layout id does belong to this
        // table.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEPLANKITFRAGMENTADDNEWACCOUNT: {
          // Each layout here accepts only its "_0" tag, so only one tag per layout is valid. Any
          // other tag throws IllegalArgumentException, with the received tag in the message.
          if ("layout/changeplankit_fragment_add_new_account_0".equals(tag)) {
            return new ChangeplankitFragmentAddNewAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for changeplankit_fragment_add_new_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDNEWACCOUNT: {
          if ("layout/dialog_add_new_account_0".equals(tag)) {
            return new DialogAddNewAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_new_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPLANERROR: {
          if ("layout/dialog_change_plan_error_0".equals(tag)) {
            return new DialogChangePlanErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_plan_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCURRENTBUNDLE: {
          if ("layout/dialog_current_bundle_0".equals(tag)) {
            return new DialogCurrentBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_current_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPERATIONCONFIRMATION: {
          if ("layout/dialog_operation_confirmation_0".equals(tag)) {
            return new DialogOperationConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_operation_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLANDETAIL: {
          if ("layout/dialog_plan_detail_0".equals(tag)) {
            return new DialogPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWACCOUNT: {
          if ("layout/fragment_add_new_account_0".equals(tag)) {
            return new FragmentAddNewAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_account is invalid. Received: " + tag);
        }
        // Same check as the cases above: exact tag equality, then a new binding over the given
        // view and component.
        case  LAYOUT_FRAGMENTBROADBANDPLANCHANGE: {
          if ("layout/fragment_broadband_plan_change_0".equals(tag)) {
            return new FragmentBroadbandPlanChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broadband_plan_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPLANSUCCESS: {
          if ("layout/fragment_change_plan_success_0".equals(tag)) {
            return new FragmentChangePlanSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_plan_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEEXISTACCOUNT: {
          if ("layout/fragment_choose_exist_account_0".equals(tag)) {
            return new FragmentChooseExistAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_exist_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRM: {
          if ("layout/fragment_order_confirm_0".equals(tag)) {
            return new FragmentOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANCHANGE: {
          if ("layout/fragment_plan_change_0".equals(tag)) {
            return new FragmentPlanChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANCHANGENEW: {
          if ("layout/fragment_plan_change_new_0".equals(tag)) {
            return new FragmentPlanChangeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_change_new is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule, and each call returns a new binding object for the
        // view passed in.
        case  LAYOUT_ITEMCHOOSEACCOUNT: {
          if ("layout/item_choose_account_0".equals(tag)) {
            return new ItemChooseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRNETBUNDLE: {
          if ("layout/item_currnet_bundle_0".equals(tag)) {
            return new ItemCurrnetBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currnet_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPOSITANDORDER: {
          if ("layout/item_deposit_and_order_0".equals(tag)) {
            return new ItemDepositAndOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_and_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETHODLIST: {
          if ("layout/item_method_list_0".equals(tag)) {
            return new ItemMethodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_method_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAN: {
          if ("layout/item_plan_0".equals(tag)) {
            return new ItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside the table, because each case above either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; a null or empty array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked when several root views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known id with a tagged first view this method returns
      // null; the only throw is for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The holder class and its map are built the first time this method reads them, not when the
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxed only after the null check, so an unknown tag returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 3; for example 2 gives "notification" and 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 29 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // List order follows these add calls, and each call of this method creates new mapper
    // instances.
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
    // Last of the 29 entries; an added or removed dependency needs its line here and the capacity
    // above changed together.
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids back to their names. Ids 0 to 3 are listed.
   */
  private static class InnerBrLookup {
    /**
     * Holds the same id-to-name pairs as BR in this package, so the two must change together.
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
   * Tag string to R.layout id for the same eighteen layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys are the same "layout/<name>_0" strings that getDataBinder accepts, so a tag read from
      // a view resolves back to its layout id.
      sKeys.put("layout/changeplankit_fragment_add_new_account_0", R.layout.changeplankit_fragment_add_new_account);
      sKeys.put("layout/dialog_add_new_account_0", R.layout.dialog_add_new_account);
      sKeys.put("layout/dialog_change_plan_error_0", R.layout.dialog_change_plan_error);
      sKeys.put("layout/dialog_current_bundle_0", R.layout.dialog_current_bundle);
      sKeys.put("layout/dialog_operation_confirmation_0", R.layout.dialog_operation_confirmation);
      sKeys.put("layout/dialog_plan_detail_0", R.layout.dialog_plan_detail);
      sKeys.put("layout/fragment_add_new_account_0", R.layout.fragment_add_new_account);
      sKeys.put("layout/fragment_broadband_plan_change_0", R.layout.fragment_broadband_plan_change);
      sKeys.put("layout/fragment_change_plan_success_0", R.layout.fragment_change_plan_success);
      sKeys.put("layout/fragment_choose_exist_account_0", R.layout.fragment_choose_exist_account);
      sKeys.put("layout/fragment_order_confirm_0", R.layout.fragment_order_confirm);
      sKeys.put("layout/fragment_plan_change_0", R.layout.fragment_plan_change);
      sKeys.put("layout/fragment_plan_change_new_0", R.layout.fragment_plan_change_new);
      sKeys.put("layout/item_choose_account_0", R.layout.item_choose_account);
      sKeys.put("layout/item_currnet_bundle_0", R.layout.item_currnet_bundle);
      sKeys.put("layout/item_deposit_and_order_0", R.layout.item_deposit_and_order);
      sKeys.put("layout/item_method_list_0", R.layout.item_method_list);
      // A tag added to getDataBinder needs an entry here as well, or getLayoutId returns 0 for it.
      sKeys.put("layout/item_plan_0", R.layout.item_plan);
    }
  }
}
