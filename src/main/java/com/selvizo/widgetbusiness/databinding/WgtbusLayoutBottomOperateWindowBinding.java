/*
 * Holds typed references to the two views of the wgtbus_layout_bottom_operate_window layout, a
 * root RelativeLayout and the RecyclerView inside it. Static factories inflate the layout or wrap
 * an existing view, and the overloads without a component forward the default one to the
 * deprecated overloads. WgtbusLayoutBottomOperateWindowBindingImpl fills both fields through the
 * protected constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widgetbusiness.R;

public abstract class WgtbusLayoutBottomOperateWindowBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the layout's root view, taken from bindings[0] by the subclass.
   */
  @NonNull
  public final RelativeLayout scrollMainLayout;

  /**
   * The subclass passes bindings[1] and then bindings[0] here, in that order, to match these two
   * parameters.
   */
  protected WgtbusLayoutBottomOperateWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout scrollMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollMainLayout = scrollMainLayout;
  }

  /**
   * With attachToRoot false, root only shapes layout params and the caller must add the view
   * itself.
   */
  @NonNull
  public static WgtbusLayoutBottomOperateWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbusLayoutBottomOperateWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WgtbusLayoutBottomOperateWindowBinding>inflateInternal(inflater, R.layout.wgtbus_layout_bottom_operate_window, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and has no container-supplied layout params.
   */
  @NonNull
  public static WgtbusLayoutBottomOperateWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbusLayoutBottomOperateWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WgtbusLayoutBottomOperateWindowBinding>inflateInternal(inflater, R.layout.wgtbus_layout_bottom_operate_window, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from wgtbus_layout_bottom_operate_window.
   */
  public static WgtbusLayoutBottomOperateWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbusLayoutBottomOperateWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WgtbusLayoutBottomOperateWindowBinding)bind(component, view, R.layout.wgtbus_layout_bottom_operate_window);
  }
}
