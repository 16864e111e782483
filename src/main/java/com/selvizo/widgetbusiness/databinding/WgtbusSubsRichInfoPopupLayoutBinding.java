/*
 * Declares typed view handles for the rich-info popup layout on top of the data binding runtime: a
 * search field inside its row, the main and content containers, a title and a RecyclerView. Every
 * inflate and bind overload funnels into ViewDataBinding, which either inflates the layout
 * resource or maps a view that already exists. DataBindingUtil's default component is filled in
 * when the caller supplies none. The class is abstract; a subclass supplies the view references
 * through the protected constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widgetbusiness.R;

public abstract class WgtbusSubsRichInfoPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The binding component, root and _localFieldCount, the number of observable fields the binding
   * tracks, go straight to the superclass. The remaining arguments only populate the final view
   * fields.
   */
  protected WgtbusSubsRichInfoPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, LinearLayout llSearchLayout,
      LinearLayout popupContentLayout, LinearLayout popupMainLayout, TextView popupTitle,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearchLayout = llSearchLayout;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.rvList = rvList;
  }

  @NonNull
  public static WgtbusSubsRichInfoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component and forwards to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbusSubsRichInfoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given root and attach flag and returns its
    // binding. The type argument fixes the result type to this class.
    return ViewDataBinding.<WgtbusSubsRichInfoPopupLayoutBinding>inflateInternal(inflater, R.layout.wgtbus_subs_rich_info_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbusSubsRichInfoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbusSubsRichInfoPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation path, with no parent and no attachment.
    return ViewDataBinding.<WgtbusSubsRichInfoPopupLayoutBinding>inflateInternal(inflater, R.layout.wgtbus_subs_rich_info_popup_layout, null, false, component);
  }

  @NonNull
  public static WgtbusSubsRichInfoPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbusSubsRichInfoPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) builds the binding for an existing view. The cast assumes
    // the binding returned for this layout id is of this type.
    return (WgtbusSubsRichInfoPopupLayoutBinding)bind(component, view, R.layout.wgtbus_subs_rich_info_popup_layout);
  }
}
