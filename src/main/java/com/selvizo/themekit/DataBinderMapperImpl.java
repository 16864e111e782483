/*
 * Maps this module's two fragment layouts to their generated binding classes and answers the
 * reverse lookups the data binding runtime asks for. A layout resource id is first turned into a
 * small internal code. The root view's tag must then match that layout's exact tag string before
 * the binding is built. Tags map back to layout ids and variable ids map to names.
 * collectDependencies returns mappers from other modules.
 */
package com.selvizo.themekit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.themekit.databinding.ThemekitSwitchThemeDetailFragmentBindingImpl;
import com.selvizo.themekit.databinding.ThemekitSwitchThemeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean a layout this module does not own.
   */
  private static final int LAYOUT_THEMEKITSWITCHTHEMEDETAILFRAGMENT = 1;

  private static final int LAYOUT_THEMEKITSWITCHTHEMEFRAGMENT = 2;

  /**
   * Filled once in the static block below with exactly the two layouts of this module, which
   * matches the capacity of 2.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.themekit_switch_theme_detail_fragment, LAYOUT_THEMEKITSWITCHTHEMEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.themekit_switch_theme_fragment, LAYOUT_THEMEKITSWITCHTHEMEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the lookup yields 0, skips the checks and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag is treated as an error rather than giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_THEMEKITSWITCHTHEMEDETAILFRAGMENT: {
          // This is an exact equals check. A known layout with any other tag throws, naming the
          // received tag, instead of returning null.
          if("layout/themekit_switch_theme_detail_fragment_0".equals(tag)) {
            return new ThemekitSwitchThemeDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for themekit_switch_theme_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEKITSWITCHTHEMEFRAGMENT: {
          if("layout/themekit_switch_theme_fragment_0".equals(tag)) {
            return new ThemekitSwitchThemeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for themekit_switch_theme_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup, since each known code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before index 0 is read, so views[0] below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts only the first view's tag is checked. No binding is built from a
    // view array, so every path that doesn't throw ends in null.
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
    // A null tag gets 0, the same result as a tag absent from the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/themekit_switch_theme_fragment_0" gives
    // R.layout.themekit_switch_theme_fragment. An unknown tag gives null, which is turned into 0
    // rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give the names held in InnerBrLookup, and SparseArray.get returns null for any
    // other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 28 equals the number of mappers added below, and adding more only makes the list
    // grow.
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
   * Holds the same id-to-name pairs as BR. Being a nested class, its static map is built on first
   * use, not when the outer class loads.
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
   * The reverse of the tag checks in getDataBinder: each accepted tag maps back to its layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/themekit_switch_theme_detail_fragment_0", com.selvizo.themekit.R.layout.themekit_switch_theme_detail_fragment);
      sKeys.put("layout/themekit_switch_theme_fragment_0", com.selvizo.themekit.R.layout.themekit_switch_theme_fragment);
    }
  }
}
