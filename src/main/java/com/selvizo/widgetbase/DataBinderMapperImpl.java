/*
 * Maps the layout ids and view tags of this module's nine data-bound layouts to their binding
 * classes for the androidx data binding library. A layout id is first turned into a local number
 * from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the
 * root view's tag before building the binding. getLayoutId works the other way, from a tag string
 * to a layout id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies lists the mappers of other modules, so the library can ask them about
 * layouts this class does not know.
 */
package com.selvizo.widgetbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.databinding.WgtbaseDialogCommonLayoutBindingImpl;
import com.selvizo.widgetbase.databinding.WgtbaseDialogConfirmationLayoutBindingImpl;
import com.selvizo.widgetbase.databinding.WgtbaseItemTablayoutNormalBindingImpl;
import com.selvizo.widgetbase.databinding.WgtbaseItemTablayoutSpecialBindingImpl;
import com.selvizo.widgetbase.databinding.WgtbaseLayoutCommonInputViewBindingImpl;
import com.selvizo.widgetbase.databinding.WgtbaseLayoutSvgBackgroundBindingImpl;
import com.selvizo.widgetbase.databinding.WgtbaseLayoutThemeBackgroundBindingImpl;
import com.selvizo.widgetbase.databinding.WgtbaseLayoutTipViewBindingImpl;
import com.selvizo.widgetbase.databinding.WgtbaseTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup table is static and is filled once, when this class or its
 * holder classes load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. That keeps 0
   * free to mean that the layout does not belong to this module.
   */
  private static final int LAYOUT_WGTBASEDIALOGCOMMONLAYOUT = 1;

  private static final int LAYOUT_WGTBASEDIALOGCONFIRMATIONLAYOUT = 2;

  private static final int LAYOUT_WGTBASEITEMTABLAYOUTNORMAL = 3;

  private static final int LAYOUT_WGTBASEITEMTABLAYOUTSPECIAL = 4;

  private static final int LAYOUT_WGTBASELAYOUTCOMMONINPUTVIEW = 5;

  private static final int LAYOUT_WGTBASELAYOUTSVGBACKGROUND = 6;

  private static final int LAYOUT_WGTBASELAYOUTTHEMEBACKGROUND = 7;

  private static final int LAYOUT_WGTBASELAYOUTTIPVIEW = 8;

  private static final int LAYOUT_WGTBASETITLEBAR = 9;

  /**
   * Keyed by R.layout id, with the local number as the value. The initial capacity of 9 matches
   * the nine put calls in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_dialog_common_layout, LAYOUT_WGTBASEDIALOGCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_dialog_confirmation_layout, LAYOUT_WGTBASEDIALOGCONFIRMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_item_tablayout_normal, LAYOUT_WGTBASEITEMTABLAYOUTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_item_tablayout_special, LAYOUT_WGTBASEITEMTABLAYOUTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_common_input_view, LAYOUT_WGTBASELAYOUTCOMMONINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_svg_background, LAYOUT_WGTBASELAYOUTSVGBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_theme_background, LAYOUT_WGTBASELAYOUTTHEMEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_layout_tip_view, LAYOUT_WGTBASELAYOUTTIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wgtbase_title_bar, LAYOUT_WGTBASETITLEBAR);
  }

  /**
   * Returns null when layoutId is not one of the nine layouts, so the caller can try other
   * mappers. For a known layout the root view must carry the tag "layout/<name>_0". For example,
   * R.layout.wgtbase_title_bar looks up 9, and any tag other than "layout/wgtbase_title_bar_0"
   * raises an IllegalArgumentException that names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check runs before the switch, so a missing tag gives a RuntimeException rather
      // than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WGTBASEDIALOGCOMMONLAYOUT: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast; a tag of another type or with other text goes on to the throw.
          if ("layout/wgtbase_dialog_common_layout_0".equals(tag)) {
            return new WgtbaseDialogCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_dialog_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASEDIALOGCONFIRMATIONLAYOUT: {
          if ("layout/wgtbase_dialog_confirmation_layout_0".equals(tag)) {
            return new WgtbaseDialogConfirmationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_dialog_confirmation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASEITEMTABLAYOUTNORMAL: {
          if ("layout/wgtbase_item_tablayout_normal_0".equals(tag)) {
            return new WgtbaseItemTablayoutNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_item_tablayout_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASEITEMTABLAYOUTSPECIAL: {
          if ("layout/wgtbase_item_tablayout_special_0".equals(tag)) {
            return new WgtbaseItemTablayoutSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_item_tablayout_special is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTCOMMONINPUTVIEW: {
          if ("layout/wgtbase_layout_common_input_view_0".equals(tag)) {
            return new WgtbaseLayoutCommonInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_common_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTSVGBACKGROUND: {
          if ("layout/wgtbase_layout_svg_background_0".equals(tag)) {
            return new WgtbaseLayoutSvgBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_svg_background is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTTHEMEBACKGROUND: {
          if ("layout/wgtbase_layout_theme_background_0".equals(tag)) {
            return new WgtbaseLayoutThemeBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_theme_background is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASELAYOUTTIPVIEW: {
          if ("layout/wgtbase_layout_tip_view_0".equals(tag)) {
            return new WgtbaseLayoutTipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_layout_tip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WGTBASETITLEBAR: {
          if ("layout/wgtbase_title_bar_0".equals(tag)) {
            return new WgtbaseTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wgtbase_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for bindings that span several root views. A null or empty array returns null at once.
   * For one of the nine layouts, only the first view's tag must be non-null. The switch has no
   * cases, so every call that does not throw returns null.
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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout id through InnerLayoutIdLookup. Null and unknown
   * tags both give 0, the same not-found value the forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is what first loads InnerLayoutIdLookup, so its map is built only on the first
    // call to this method.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id; for example, 2 gives "notification".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id except 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call. The capacity of 25 equals the number of add calls, so the
   * list never has to grow. The data binding library consults these mappers for layouts and ids
   * this one does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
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
    result.add(new com.selvizo.service.DataBinderMapperImpl());
    result.add(new com.selvizo.vm.DataBinderMapperImpl());
    result.add(new com.selvizo.widgetresource.DataBinderMapperImpl());
    result.add(new com.youth.banner.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names, keyed by ids 0 to 3, where 0 maps to "_all". Java loads it
   * only when convertBrIdToString first touches it.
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
   * Holder mapping each tag string to its R.layout id. Each key must equal the literal compared in
   * the matching getDataBinder case; otherwise a tag accepted here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/wgtbase_dialog_common_layout_0", com.selvizo.widgetbase.R.layout.wgtbase_dialog_common_layout);
      sKeys.put("layout/wgtbase_dialog_confirmation_layout_0", com.selvizo.widgetbase.R.layout.wgtbase_dialog_confirmation_layout);
      sKeys.put("layout/wgtbase_item_tablayout_normal_0", com.selvizo.widgetbase.R.layout.wgtbase_item_tablayout_normal);
      sKeys.put("layout/wgtbase_item_tablayout_special_0", com.selvizo.widgetbase.R.layout.wgtbase_item_tablayout_special);
      sKeys.put("layout/wgtbase_layout_common_input_view_0", com.selvizo.widgetbase.R.layout.wgtbase_layout_common_input_view);
      sKeys.put("layout/wgtbase_layout_svg_background_0", com.selvizo.widgetbase.R.layout.wgtbase_layout_svg_background);
      sKeys.put("layout/wgtbase_layout_theme_background_0", com.selvizo.widgetbase.R.layout.wgtbase_layout_theme_background);
      sKeys.put("layout/wgtbase_layout_tip_view_0", com.selvizo.widgetbase.R.layout.wgtbase_layout_tip_view);
      sKeys.put("layout/wgtbase_title_bar_0", com.selvizo.widgetbase.R.layout.wgtbase_title_bar);
    }
  }
}
