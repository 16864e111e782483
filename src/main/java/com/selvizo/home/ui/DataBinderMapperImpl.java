/*
 * Maps this module's three data-bound layouts to their binding classes for the Android data
 * binding framework. A layout resource id is first turned into a local index 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. getLayoutId runs the
 * reverse lookup from tag to resource id, and convertBrIdToString turns a bindable id into its
 * name. collectDependencies lists the mappers of the other modules, so the framework can consult
 * them for layouts this one does not know.
 */
package com.selvizo.home.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.home.ui.databinding.ActivityClpMainBindingImpl;
import com.selvizo.home.ui.databinding.ClpViewHomePageContentBindingImpl;
import com.selvizo.home.ui.databinding.DialogSetTouchIdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCLPMAIN = 1;

  private static final int LAYOUT_CLPVIEWHOMEPAGECONTENT = 2;

  private static final int LAYOUT_DIALOGSETTOUCHID = 3;

  /**
   * Capacity 3 matches the three layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
    // only mean "not one of these layouts".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clp_main, LAYOUT_ACTIVITYCLPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clp_view_home_page_content, LAYOUT_CLPVIEWHOMEPAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_touch_id, LAYOUT_DIALOGSETTOUCHID);
  }

  /**
   * Resolves a single-root layout. A resource id from another module gives index 0, and null is
   * returned. A known id whose root view has no tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLPMAIN: {
          // The tag must match exactly. For example, a view for activity_clp_main tagged
          // "layout/activity_clp_main_1" falls through to the IllegalArgumentException below
          // instead of being bound.
          if ("layout/activity_clp_main_0".equals(tag)) {
            return new ActivityClpMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clp_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CLPVIEWHOMEPAGECONTENT: {
          if ("layout/clp_view_home_page_content_0".equals(tag)) {
            return new ClpViewHomePageContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clp_view_home_page_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTOUCHID: {
          if ("layout/dialog_set_touch_id_0".equals(tag)) {
            return new DialogSetTouchIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_touch_id is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each local index 1
    // to 3 has a case that returns or throws.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array; otherwise the first view's tag
   * is checked just as in the single-view version.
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
      // With no cases here, every call that passes the tag check still reaches the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of InnerLayoutIdLookup. A tag such as "layout/dialog_set_touch_id_0" yields
   * R.layout.dialog_set_touch_id, while a null or unlisted tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its map is built only when this line first
    // runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 29 equals the number of mappers added below.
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
    result.add(new com.selvizo.pagebuilder.ui.DataBinderMapperImpl());
    result.add(new com.selvizo.service.DataBinderMapperImpl());
    result.add(new com.selvizo.vm.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbase.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetbusiness.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_clp_main_0", com.selvizo.home.ui.R.layout.activity_clp_main);
      sKeys.put("layout/clp_view_home_page_content_0", com.selvizo.home.ui.R.layout.clp_view_home_page_content);
      sKeys.put("layout/dialog_set_touch_id_0", com.selvizo.home.ui.R.layout.dialog_set_touch_id);
    }
  }

  /**
   * Only ids 0 to 3 are listed; convertBrIdToString returns null for every other id.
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
}
