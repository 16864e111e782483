/*
 * Declares typed access to a bottom operate window made of a RelativeLayout scroll container and a
 * RecyclerView. Concrete subclasses look up both views and pass them to the protected constructor.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with the bottom operate
 * window layout ID. Overloads without a component use DataBindingUtil's default one.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.dxp.widgetbusiness.R;

public abstract class DxpWgtbusLayoutBottomOperateWindowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout scrollMainLayout;

  /**
   * The two views arrive already resolved. _localFieldCount sets how many observable fields the
   * base class tracks for this binding.
   */
  protected DxpWgtbusLayoutBottomOperateWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout scrollMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollMainLayout = scrollMainLayout;
  }

  @NonNull
  public static DxpWgtbusLayoutBottomOperateWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component so that one path handles
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusLayoutBottomOperateWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the window layout and returns its binding. When attachToRoot is
    // false, root only lends layout parameters.
    return ViewDataBinding.<DxpWgtbusLayoutBottomOperateWindowBinding>inflateInternal(inflater, R.layout.dxp_wgtbus_layout_bottom_operate_window, root, attachToRoot, component);
  }

  @NonNull
  public static DxpWgtbusLayoutBottomOperateWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusLayoutBottomOperateWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached root without parent layout parameters.
    return ViewDataBinding.<DxpWgtbusLayoutBottomOperateWindowBinding>inflateInternal(inflater, R.layout.dxp_wgtbus_layout_bottom_operate_window, null, false, component);
  }

  @NonNull
  public static DxpWgtbusLayoutBottomOperateWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusLayoutBottomOperateWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for view under the window layout ID. The cast assumes that
    // ID belongs to this class.
    return (DxpWgtbusLayoutBottomOperateWindowBinding)bind(component, view, R.layout.dxp_wgtbus_layout_bottom_operate_window);
  }
}
