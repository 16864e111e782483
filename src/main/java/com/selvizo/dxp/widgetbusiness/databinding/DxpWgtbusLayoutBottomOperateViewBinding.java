/*
 * Declares typed references for the bottom operate bar: a container root, a total label, a
 * currency amount view, a unit label and a next button inside their row layouts. The class is
 * abstract over the data binding base, and a subclass supplies the resolved views through the
 * protected constructor. All inflate and bind entry points pass this layout's resource ID to
 * ViewDataBinding, defaulting the binding component through DataBindingUtil when none is given.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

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
import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.widgetbase.IWButton;

public abstract class DxpWgtbusLayoutBottomOperateViewBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final LinearLayout llBottomNext;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final CurrencySymbolView textTotalMoney;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Each view parameter is already found and cast by the subclass. The constructor only stores
   * them, and _localFieldCount goes to the base class to size its field observers.
   */
  protected DxpWgtbusLayoutBottomOperateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnNext, LinearLayout llBottomNext, LinearLayout llMoney,
      LinearLayout mainContainer, TextView textTotal, CurrencySymbolView textTotalMoney,
      TextView tvUnitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llBottomNext = llBottomNext;
    this.llMoney = llMoney;
    this.mainContainer = mainContainer;
    this.textTotal = textTotal;
    this.textTotalMoney = textTotalMoney;
    this.tvUnitType = tvUnitType;
  }

  @NonNull
  public static DxpWgtbusLayoutBottomOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, so every inflate route reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusLayoutBottomOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the bottom operate layout and returns the binding bound to it. root
    // is attached to only when attachToRoot is true.
    return ViewDataBinding.<DxpWgtbusLayoutBottomOperateViewBinding>inflateInternal(inflater, R.layout.dxp_wgtbus_layout_bottom_operate_view, root, attachToRoot, component);
  }

  @NonNull
  public static DxpWgtbusLayoutBottomOperateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so it inflates a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusLayoutBottomOperateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false gives a root the caller must attach. No parent layout parameters are
    // applied.
    return ViewDataBinding.<DxpWgtbusLayoutBottomOperateViewBinding>inflateInternal(inflater, R.layout.dxp_wgtbus_layout_bottom_operate_view, null, false, component);
  }

  @NonNull
  public static DxpWgtbusLayoutBottomOperateViewBinding bind(@NonNull View view) {
    // Forwards with the default component for views inflated without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusLayoutBottomOperateViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view using the bottom operate layout ID. The cast depends on that
    // ID resolving to this binding type.
    return (DxpWgtbusLayoutBottomOperateViewBinding)bind(component, view, R.layout.dxp_wgtbus_layout_bottom_operate_view);
  }
}
