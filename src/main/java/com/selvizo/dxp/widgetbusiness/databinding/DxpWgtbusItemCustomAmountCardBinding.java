/*
 * Declares typed references to the custom amount card's views, including a currency input,
 * range-tip row and unit label, on top of the data binding base class. The class is abstract: a
 * concrete subclass looks the views up and passes them to the constructor. Every static inflate
 * and bind entry point ends in ViewDataBinding's inflateInternal or bind, with this layout's
 * resource ID. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.dxp.widgetbusiness.R;
import com.selvizo.widgetbase.currencyinput.IWCurrencyEditText;

public abstract class DxpWgtbusItemCustomAmountCardBinding extends ViewDataBinding {
  @NonNull
  public final IWCurrencyEditText etInput;

  @NonNull
  public final ImageView ivTipsRange;

  @NonNull
  public final LinearLayout llInputContent;

  @NonNull
  public final LinearLayout llRangeTips;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvRangeTips;

  @NonNull
  public final TextView tvTipCustom;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields this binding
   * tracks. The view arguments arrive already found and cast, so each final field is set exactly
   * once here.
   */
  protected DxpWgtbusItemCustomAmountCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWCurrencyEditText etInput, ImageView ivTipsRange,
      LinearLayout llInputContent, LinearLayout llRangeTips, RelativeLayout relContent,
      TextView tvAmountUnit, TextView tvRangeTips, TextView tvTipCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivTipsRange = ivTipsRange;
    this.llInputContent = llInputContent;
    this.llRangeTips = llRangeTips;
    this.relContent = relContent;
    this.tvAmountUnit = tvAmountUnit;
    this.tvRangeTips = tvRangeTips;
    this.tvTipCustom = tvTipCustom;
  }

  @NonNull
  public static DxpWgtbusItemCustomAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overloads forward to the deprecated component-taking ones, so both routes share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusItemCustomAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the custom amount card layout and returns the binding tied to it.
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<DxpWgtbusItemCustomAmountCardBinding>inflateInternal(inflater, R.layout.dxp_wgtbus_item_custom_amount_card, root, attachToRoot, component);
  }

  @NonNull
  public static DxpWgtbusItemCustomAmountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusItemCustomAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated standalone, without parent layout
    // parameters.
    return ViewDataBinding.<DxpWgtbusItemCustomAmountCardBinding>inflateInternal(inflater, R.layout.dxp_wgtbus_item_custom_amount_card, null, false, component);
  }

  @NonNull
  public static DxpWgtbusItemCustomAmountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusItemCustomAmountCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for view against this layout ID. The cast holds only if
    // that layout maps to this binding type.
    return (DxpWgtbusItemCustomAmountCardBinding)bind(component, view, R.layout.dxp_wgtbus_item_custom_amount_card);
  }
}
