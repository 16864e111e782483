/*
 * Resolves this module's four data-binding layouts to their generated binding classes and answers
 * id and tag lookups for them. getDataBinder first turns a layout resource id into a local code
 * from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before it
 * builds the matching Impl. getLayoutId works the other way, from a tag string to the resource id,
 * and convertBrIdToString maps BR ids to names. collectDependencies lists the mappers of other
 * modules so that their layouts can be resolved as well.
 */
package com.galtarix.sim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtarix.sim.databinding.FragmentSimActivateLayoutBindingImpl;
import com.galtarix.sim.databinding.FragmentSimActivateOtpLayoutBindingImpl;
import com.galtarix.sim.databinding.FragmentSimActivateResultLayoutBindingImpl;
import com.galtarix.sim.databinding.FragmentSimActivateStepThreeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSIMACTIVATELAYOUT = 1;

  private static final int LAYOUT_FRAGMENTSIMACTIVATEOTPLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTSIMACTIVATERESULTLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTSIMACTIVATESTEPTHREELAYOUT = 4;

  /**
   * Keys are layout resource ids and values are the local codes 1 to 4. SparseIntArray.get returns
   * 0 for an absent key, so 0 is kept free to mean a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_activate_layout, LAYOUT_FRAGMENTSIMACTIVATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_activate_otp_layout, LAYOUT_FRAGMENTSIMACTIVATEOTPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_activate_result_layout, LAYOUT_FRAGMENTSIMACTIVATERESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_activate_step_three_layout, LAYOUT_FRAGMENTSIMACTIVATESTEPTHREELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module yields 0 here, skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required: a view without one throws instead of returning null, even for a layout
      // this mapper owns.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSIMACTIVATELAYOUT: {
          // Only the exact tag ending in _0 is accepted. Any other tag on a known layout throws
          // IllegalArgumentException naming the layout and the tag received; the same pattern
          // repeats for each case.
          if ("layout/fragment_sim_activate_layout_0".equals(tag)) {
            return new FragmentSimActivateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_activate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMACTIVATEOTPLAYOUT: {
          if ("layout/fragment_sim_activate_otp_layout_0".equals(tag)) {
            return new FragmentSimActivateOtpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_activate_otp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMACTIVATERESULTLAYOUT: {
          if ("layout/fragment_sim_activate_result_layout_0".equals(tag)) {
            return new FragmentSimActivateResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_activate_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMACTIVATESTEPTHREELAYOUT: {
          if ("layout/fragment_sim_activate_step_three_layout_0".equals(tag)) {
            return new FragmentSimActivateStepThreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_activate_step_three_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a known layout, this overload only checks that the first view has a tag and then
    // returns null. None of the four layouts gets a binding from a view array here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null and unknown tags both give 0, the same value that means absence in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    // For example, the tag layout/fragment_sim_activate_otp_layout_0 returns
    // R.layout.fragment_sim_activate_otp_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 return null, because SparseArray.get gives null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 31 matches the 31 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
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
    result.add(new com.selvizo.mlkit.DataBinderMapperImpl());
    result.add(new com.selvizo.pagebase.DataBinderMapperImpl());
    result.add(new com.selvizo.qrscankit.DataBinderMapperImpl());
    result.add(new com.selvizo.recommenddialog.DataBinderMapperImpl());
    result.add(new com.selvizo.service.DataBinderMapperImpl());
    result.add(new com.selvizo.vm.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only ids 0 to 3; any other id has no name here.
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
   * Inverse of the tag checks in getDataBinder: the same four tag strings, each mapped to its
   * layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_sim_activate_layout_0", com.galtarix.sim.R.layout.fragment_sim_activate_layout);
      sKeys.put("layout/fragment_sim_activate_otp_layout_0", com.galtarix.sim.R.layout.fragment_sim_activate_otp_layout);
      sKeys.put("layout/fragment_sim_activate_result_layout_0", com.galtarix.sim.R.layout.fragment_sim_activate_result_layout);
      sKeys.put("layout/fragment_sim_activate_step_three_layout_0", com.galtarix.sim.R.layout.fragment_sim_activate_step_three_layout);
    }
  }
}
