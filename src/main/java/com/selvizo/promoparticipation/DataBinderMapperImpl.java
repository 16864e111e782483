/*
 * Routes data-binding requests for this module's three fragment layouts to their binding classes,
 * and lists other modules' mappers for everything else. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The root view's tag must then equal
 * that layout's exact tag string before the matching BindingImpl is constructed. getLayoutId runs
 * the reverse direction, from tag to resource id, and convertBrIdToString turns BR ids into names.
 */
package com.selvizo.promoparticipation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.promoparticipation.databinding.FragmentPromoparticipationAddonConfirmationBindingImpl;
import com.selvizo.promoparticipation.databinding.FragmentPromoparticipationChangePlanConfirmBindingImpl;
import com.selvizo.promoparticipation.databinding.FragmentPromoparticipationSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup array answers 0 for an unknown layout, so 0 must
   * stay free to mean not handled here.
   */
  private static final int LAYOUT_FRAGMENTPROMOPARTICIPATIONADDONCONFIRMATION = 1;

  private static final int LAYOUT_FRAGMENTPROMOPARTICIPATIONCHANGEPLANCONFIRM = 2;

  private static final int LAYOUT_FRAGMENTPROMOPARTICIPATIONSUCCESS = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promoparticipation_addon_confirmation, LAYOUT_FRAGMENTPROMOPARTICIPATIONADDONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promoparticipation_change_plan_confirm, LAYOUT_FRAGMENTPROMOPARTICIPATIONCHANGEPLANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promoparticipation_success, LAYOUT_FRAGMENTPROMOPARTICIPATIONSUCCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table, which the following check treats as
    // a layout this mapper does not handle, ending in a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id with an untagged view is an error, not a null result, unlike an unknown
      // layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.fragment_promoparticipation_success maps to 3, so the tag must
      // equal the success tag string exactly; any other tag, even for the right layout, throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPROMOPARTICIPATIONADDONCONFIRMATION: {
          if ("layout/fragment_promoparticipation_addon_confirmation_0".equals(tag)) {
            return new FragmentPromoparticipationAddonConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promoparticipation_addon_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOPARTICIPATIONCHANGEPLANCONFIRM: {
          if ("layout/fragment_promoparticipation_change_plan_confirm_0".equals(tag)) {
            return new FragmentPromoparticipationChangePlanConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promoparticipation_change_plan_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOPARTICIPATIONSUCCESS: {
          if ("layout/fragment_promoparticipation_success_0".equals(tag)) {
            return new FragmentPromoparticipationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promoparticipation_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles the multi-root variant: null or empty views give null, and for a known layout it only
   * checks that the first view is tagged, then returns null in every case, since no branch here
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
   * Reverse of the tag check in getDataBinder: an exact tag string gives its layout resource id,
   * and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 3, so unknown ids come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of 29 freshly created mappers on each call, with the capacity matching that
   * count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Held in a nested class, so the table is built only when convertBrIdToString first touches it;
   * its entries mirror the constants in BR.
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
   * Keys are the same tag strings getDataBinder compares against, so a tag accepted there resolves
   * here to the layout it was checked for.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_promoparticipation_addon_confirmation_0", com.selvizo.promoparticipation.R.layout.fragment_promoparticipation_addon_confirmation);
      sKeys.put("layout/fragment_promoparticipation_change_plan_confirm_0", com.selvizo.promoparticipation.R.layout.fragment_promoparticipation_change_plan_confirm);
      sKeys.put("layout/fragment_promoparticipation_success_0", com.selvizo.promoparticipation.R.layout.fragment_promoparticipation_success);
    }
  }
}
