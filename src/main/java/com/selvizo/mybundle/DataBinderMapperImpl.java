/*
 * Maps this module's five data-binding layouts to their binding classes and converts between
 * layout tags, layout resource ids and binding variable names. getDataBinder first turns a layout
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's
 * tag against the exact tag string for that layout before constructing the matching binding.
 * getLayoutId and convertBrIdToString read the two lazily built lookup tables at the bottom, and
 * collectDependencies lists the mappers of other modules so layouts outside this module can also
 * be resolved.
 */
package com.selvizo.mybundle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybundle.databinding.ItemBundleAddOnBindingImpl;
import com.selvizo.mybundle.databinding.ItemBundleContractBindingImpl;
import com.selvizo.mybundle.databinding.ItemBundlePlanInfoBindingImpl;
import com.selvizo.mybundle.databinding.MybundleFragmentIndexBindingImpl;
import com.selvizo.mybundle.databinding.MycontractFragmentIndexBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMBUNDLEADDON = 1;

  private static final int LAYOUT_ITEMBUNDLECONTRACT = 2;

  private static final int LAYOUT_ITEMBUNDLEPLANINFO = 3;

  private static final int LAYOUT_MYBUNDLEFRAGMENTINDEX = 4;

  private static final int LAYOUT_MYCONTRACTFRAGMENTINDEX = 5;

  /**
   * Keys are R.layout ids and values are the local codes 1 to 5; a missing key reads as 0, which
   * is why no local code uses 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bundle_add_on, LAYOUT_ITEMBUNDLEADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bundle_contract, LAYOUT_ITEMBUNDLECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bundle_plan_info, LAYOUT_ITEMBUNDLEPLANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mybundle_fragment_index, LAYOUT_MYBUNDLEFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mycontract_fragment_index, LAYOUT_MYCONTRACTFRAGMENTINDEX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_bundle_plan_info gives 3, while a layout from another module gives 0,
    // which skips the block and returns null so another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required before the switch, so a null tag on any of the five layouts throws
      // RuntimeException rather than falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBUNDLEADDON: {
          // The tag must match exactly; a view inflated from a different layout or carrying a
          // changed tag raises IllegalArgumentException instead of producing a wrong binding.
          if ("layout/item_bundle_add_on_0".equals(tag)) {
            return new ItemBundleAddOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bundle_add_on is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUNDLECONTRACT: {
          if ("layout/item_bundle_contract_0".equals(tag)) {
            return new ItemBundleContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bundle_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUNDLEPLANINFO: {
          if ("layout/item_bundle_plan_info_0".equals(tag)) {
            return new ItemBundlePlanInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bundle_plan_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBUNDLEFRAGMENTINDEX: {
          if ("layout/mybundle_fragment_index_0".equals(tag)) {
            return new MybundleFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mybundle_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCONTRACTFRAGMENTINDEX: {
          if ("layout/mycontract_fragment_index_0".equals(tag)) {
            return new MycontractFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mycontract_fragment_index is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no binding is built from a view
    // array, so this method returns null or throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check in getDataBinder: "layout/item_bundle_contract_0" gives
    // R.layout.item_bundle_contract, while null or any unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0 to 3, for example 1 gives "history"; any other id gives null from
    // the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 29 equals the number of mappers added below; adding a module without raising it
    // only costs a resize.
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
   * Nested holder classes are initialized by the JVM on first use, so each table is built only
   * when its lookup method is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These ids must stay in step with the constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "history");
      sKeys.put(2, "notification");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each tag string here must equal the one tested in getDataBinder, or getLayoutId and
      // getDataBinder disagree about a view.
      sKeys.put("layout/item_bundle_add_on_0", com.selvizo.mybundle.R.layout.item_bundle_add_on);
      sKeys.put("layout/item_bundle_contract_0", com.selvizo.mybundle.R.layout.item_bundle_contract);
      sKeys.put("layout/item_bundle_plan_info_0", com.selvizo.mybundle.R.layout.item_bundle_plan_info);
      sKeys.put("layout/mybundle_fragment_index_0", com.selvizo.mybundle.R.layout.mybundle_fragment_index);
      sKeys.put("layout/mycontract_fragment_index_0", com.selvizo.mybundle.R.layout.mycontract_fragment_index);
    }
  }
}
