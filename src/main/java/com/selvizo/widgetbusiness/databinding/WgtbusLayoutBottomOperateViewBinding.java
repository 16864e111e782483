/*
 * Holds typed references to the views of the wgtbus_layout_bottom_operate_view layout: an
 * IWButton, a CurrencySymbolView for the total, and several TextViews and LinearLayouts. Static
 * factories inflate the layout or wrap an existing view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which pin the layout id.
 * WgtbusLayoutBottomOperateViewBindingImpl locates the views and passes them positionally to the
 * protected constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.R;

public abstract class WgtbusLayoutBottomOperateViewBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final LinearLayout llBottomNext;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * This is the layout's root view, since the subclass passes bindings[0] for it.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textDesRed;

  @NonNull
  public final TextView textTotal;

  /**
   * This field holds a CurrencySymbolView rather than a plain TextView, so it must be handled
   * through that type's own methods.
   */
  @NonNull
  public final CurrencySymbolView textTotalMoney;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Parameter order is the contract with the subclass. For example, btnNext is first and receives
   * bindings[8], the slot given to R.id.btn_next.
   */
  protected WgtbusLayoutBottomOperateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnNext, LinearLayout llBottomNext, LinearLayout llMoney,
      LinearLayout mainContainer, TextView textDes, TextView textDesRed, TextView textTotal,
      CurrencySymbolView textTotalMoney, TextView tvUnitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llBottomNext = llBottomNext;
    this.llMoney = llMoney;
    this.mainContainer = mainContainer;
    this.textDes = textDes;
    this.textDesRed = textDesRed;
    this.textTotal = textTotal;
    this.textTotalMoney = textTotalMoney;
    this.tvUnitType = tvUnitType;
  }

  /**
   * Uses the default component. With attachToRoot true the views join root immediately; with
   * false, root only provides layout params.
   */
  @NonNull
  public static WgtbusLayoutBottomOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbusLayoutBottomOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WgtbusLayoutBottomOperateViewBinding>inflateInternal(inflater, R.layout.wgtbus_layout_bottom_operate_view, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree whose root has no parent-derived layout params.
   */
  @NonNull
  public static WgtbusLayoutBottomOperateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbusLayoutBottomOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WgtbusLayoutBottomOperateViewBinding>inflateInternal(inflater, R.layout.wgtbus_layout_bottom_operate_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static WgtbusLayoutBottomOperateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbusLayoutBottomOperateViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from wgtbus_layout_bottom_operate_view.
    return (WgtbusLayoutBottomOperateViewBinding)bind(component, view, R.layout.wgtbus_layout_bottom_operate_view);
  }
}
