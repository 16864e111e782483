/*
 * Resolves this module's three data-bound layouts to their binding classes and lists other
 * modules' mappers to consult as well. A layout resource id is first turned into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. The switch then picks a binding by that constant,
 * but only if the root view's tag equals the expected layout tag string. getLayoutId runs the
 * other way, from tag string to layout id, and convertBrIdToString turns BR ids into variable
 * names. Every table is static and is filled once in a static initializer.
 */
package com.selvizo.ekyc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.ekyc.databinding.FragmentIdSelectBindingImpl;
import com.selvizo.ekyc.databinding.IdTypeBottomPopupLayoutBindingImpl;
import com.selvizo.ekyc.databinding.LayoutNormalDefaultInputViewTextviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTIDSELECT = 1;

  private static final int LAYOUT_IDTYPEBOTTOMPOPUPLAYOUT = 2;

  private static final int LAYOUT_LAYOUTNORMALDEFAULTINPUTVIEWTEXTVIEW = 3;

  /**
   * Maps R.layout ids to the local constants above; its capacity of 3 matches the three entries
   * put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.ekyc.R.layout.fragment_id_select, LAYOUT_FRAGMENTIDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.ekyc.R.layout.id_type_bottom_popup_layout, LAYOUT_IDTYPEBOTTOMPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvizo.ekyc.R.layout.layout_normal_default_input_view_textview, LAYOUT_LAYOUTNORMALDEFAULTINPUTVIEWTEXTVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, so get returns 0, the if is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the exact layout variant, so without one no binding can be chosen and the
      // call fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTIDSELECT: {
          // Only this exact tag string is accepted; any other tag throws even though the layout id
          // matched.
          if ("layout/fragment_id_select_0".equals(tag)) {
            return new FragmentIdSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_select is invalid. Received: " + tag);
        }
        case  LAYOUT_IDTYPEBOTTOMPOPUPLAYOUT: {
          if ("layout/id_type_bottom_popup_layout_0".equals(tag)) {
            return new IdTypeBottomPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for id_type_bottom_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALDEFAULTINPUTVIEWTEXTVIEW: {
          if ("layout/layout_normal_default_input_view_textview_0".equals(tag)) {
            return new LayoutNormalDefaultInputViewTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_default_input_view_textview is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No binding is built on this path, so even a known
    // layout id returns null once the tag check passes.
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
    // A null tag gives 0, the same result as an unknown tag, and 0 means no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_id_select_0" gives R.layout.fragment_id_select; any other string
    // finds no entry and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3, because SparseArray.get without a default returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 equals the number of mappers added below, so the list never grows; their
    // layouts are resolved alongside this module's own.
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
   * Keeping the table in a nested class means it is built only when convertBrIdToString first uses
   * it.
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
   * Reverse of the tag checks in getDataBinder, from tag string to layout resource id, for
   * getLayoutId; it is also built only on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_id_select_0", com.selvizo.ekyc.R.layout.fragment_id_select);
      sKeys.put("layout/id_type_bottom_popup_layout_0", com.selvizo.ekyc.R.layout.id_type_bottom_popup_layout);
      sKeys.put("layout/layout_normal_default_input_view_textview_0", com.selvizo.ekyc.R.layout.layout_normal_default_input_view_textview);
    }
  }
}
