/*
 * Holds typed references to the views of the wgtbus_item_custom_amount_card layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
 * WgtbusItemCustomAmountCardBindingImpl finds the views in the tree and hands them to the
 * protected constructor. After that each field points at one fixed child view for the life of the
 * binding.
 */
package com.selvizo.widgetbusiness.databinding;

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

import com.selvizo.widgetbase.currencyinput.IWCurrencyEditText;
import com.selvizo.widgetbusiness.R;

public abstract class WgtbusItemCustomAmountCardBinding extends ViewDataBinding {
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
  public final TextView tvAmountUnitEnd;

  @NonNull
  public final TextView tvRangeTips;

  @NonNull
  public final TextView tvTipCustom;

  /**
   * Views are assigned by position, so this parameter order has to match the order of the casts in
   * the subclass; for example etInput receives bindings[4], the slot that the subclass gives to
   * R.id.et_input.
   */
  protected WgtbusItemCustomAmountCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWCurrencyEditText etInput, ImageView ivTipsRange,
      LinearLayout llInputContent, LinearLayout llRangeTips, RelativeLayout relContent,
      TextView tvAmountUnit, TextView tvAmountUnitEnd, TextView tvRangeTips, TextView tvTipCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivTipsRange = ivTipsRange;
    this.llInputContent = llInputContent;
    this.llRangeTips = llRangeTips;
    this.relContent = relContent;
    this.tvAmountUnit = tvAmountUnit;
    this.tvAmountUnitEnd = tvAmountUnitEnd;
    this.tvRangeTips = tvRangeTips;
    this.tvTipCustom = tvTipCustom;
  }

  /**
   * Uses whatever default binding component the app has set. With attachToRoot true the inflated
   * tree is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static WgtbusItemCustomAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.wgtbus_item_custom_amount_card is fixed here, so the result always describes this one
   * layout whatever component is supplied.
   */
  @NonNull
  @Deprecated
  public static WgtbusItemCustomAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WgtbusItemCustomAmountCardBinding>inflateInternal(inflater, R.layout.wgtbus_item_custom_amount_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static WgtbusItemCustomAmountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbusItemCustomAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WgtbusItemCustomAmountCardBinding>inflateInternal(inflater, R.layout.wgtbus_item_custom_amount_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; it is meant for views that were not created
   * through inflate.
   */
  public static WgtbusItemCustomAmountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbusItemCustomAmountCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view really comes from wgtbus_item_custom_amount_card, since
    // the layout id decides which binding class is built.
    return (WgtbusItemCustomAmountCardBinding)bind(component, view, R.layout.wgtbus_item_custom_amount_card);
  }
}
