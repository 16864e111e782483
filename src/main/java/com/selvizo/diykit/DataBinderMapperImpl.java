/*
 * Resolves this module's six binding layouts to their binding classes and converts between layout
 * tags, layout ids and variable names. `getDataBinder` first maps the resource layout id to a
 * local index from 1 to 6 and then checks the root view's tag before constructing a binding. An
 * index of 0 means the layout belongs elsewhere, and the method returns null. `getLayoutId` and
 * `convertBrIdToString` do the reverse lookups through lazily built holder maps.
 * `collectDependencies` lists the mappers of the other modules whose layouts this one can also
 * resolve.
 */
package com.selvizo.diykit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.diykit.databinding.DiykitFragmentDiyChooseAdditionalBindingImpl;
import com.selvizo.diykit.databinding.DiykitFragmentDiyServiceMainBindingImpl;
import com.selvizo.diykit.databinding.DiykitFragmentOrderConfirmationBindingImpl;
import com.selvizo.diykit.databinding.DiykitFragmentOrderConfirmationResultBindingImpl;
import com.selvizo.diykit.databinding.DiykitItemMethodListBindingImpl;
import com.selvizo.diykit.databinding.DiykitItemOrderDetailsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because `SparseIntArray.get` returns 0 for an absent key, so 0 must
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_DIYKITFRAGMENTDIYCHOOSEADDITIONAL = 1;

  private static final int LAYOUT_DIYKITFRAGMENTDIYSERVICEMAIN = 2;

  private static final int LAYOUT_DIYKITFRAGMENTORDERCONFIRMATION = 3;

  private static final int LAYOUT_DIYKITFRAGMENTORDERCONFIRMATIONRESULT = 4;

  private static final int LAYOUT_DIYKITITEMMETHODLIST = 5;

  private static final int LAYOUT_DIYKITITEMORDERDETAILSLAYOUT = 6;

  /**
   * Keyed by resource layout id, valued by the local index used in the switch below; capacity 6
   * matches the six entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diykit_fragment_diy_choose_additional, LAYOUT_DIYKITFRAGMENTDIYCHOOSEADDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diykit_fragment_diy_service_main, LAYOUT_DIYKITFRAGMENTDIYSERVICEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diykit_fragment_order_confirmation, LAYOUT_DIYKITFRAGMENTORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diykit_fragment_order_confirmation_result, LAYOUT_DIYKITFRAGMENTORDERCONFIRMATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diykit_item_method_list, LAYOUT_DIYKITITEMMETHODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diykit_item_order_details_layout, LAYOUT_DIYKITITEMORDERDETAILSLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module without a root tag is rejected with a RuntimeException before any
      // binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIYKITFRAGMENTDIYCHOOSEADDITIONAL: {
          // Each layout accepts exactly one tag string; any other tag throws
          // IllegalArgumentException naming the layout and the received tag.
          if ("layout/diykit_fragment_diy_choose_additional_0".equals(tag)) {
            return new DiykitFragmentDiyChooseAdditionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diykit_fragment_diy_choose_additional is invalid. Received: " + tag);
        }
        case  LAYOUT_DIYKITFRAGMENTDIYSERVICEMAIN: {
          if ("layout/diykit_fragment_diy_service_main_0".equals(tag)) {
            return new DiykitFragmentDiyServiceMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diykit_fragment_diy_service_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIYKITFRAGMENTORDERCONFIRMATION: {
          if ("layout/diykit_fragment_order_confirmation_0".equals(tag)) {
            return new DiykitFragmentOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diykit_fragment_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIYKITFRAGMENTORDERCONFIRMATIONRESULT: {
          if ("layout/diykit_fragment_order_confirmation_result_0".equals(tag)) {
            return new DiykitFragmentOrderConfirmationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diykit_fragment_order_confirmation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIYKITITEMMETHODLIST: {
          if ("layout/diykit_item_method_list_0".equals(tag)) {
            return new DiykitItemMethodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diykit_item_method_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIYKITITEMORDERDETAILSLAYOUT: {
          if ("layout/diykit_item_order_details_layout_0".equals(tag)) {
            return new DiykitItemOrderDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diykit_item_order_details_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that the layout id is not one of this module's six.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below is never read out
    // of bounds.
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
    // Every path here returns null or throws, so no binding is ever built from a multi-view root
    // for these layouts; the tag is still required to be non-null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0; for example "layout/diykit_item_method_list_0"
    // yields R.layout.diykit_item_method_list.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 28 equals the number of mappers added below.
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
   * As a nested static holder, its map is built only when `convertBrIdToString` first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Key 0 is written as a literal but equals `BR._all`.
      sKeys.put(0, "_all");
      sKeys.put(BR.history, "history");
      sKeys.put(BR.notification, "notification");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag, built only on the first `getLayoutId` call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/diykit_fragment_diy_choose_additional_0", com.selvizo.diykit.R.layout.diykit_fragment_diy_choose_additional);
      sKeys.put("layout/diykit_fragment_diy_service_main_0", com.selvizo.diykit.R.layout.diykit_fragment_diy_service_main);
      sKeys.put("layout/diykit_fragment_order_confirmation_0", com.selvizo.diykit.R.layout.diykit_fragment_order_confirmation);
      sKeys.put("layout/diykit_fragment_order_confirmation_result_0", com.selvizo.diykit.R.layout.diykit_fragment_order_confirmation_result);
      sKeys.put("layout/diykit_item_method_list_0", com.selvizo.diykit.R.layout.diykit_item_method_list);
      sKeys.put("layout/diykit_item_order_details_layout_0", com.selvizo.diykit.R.layout.diykit_item_order_details_layout);
    }
  }
}
