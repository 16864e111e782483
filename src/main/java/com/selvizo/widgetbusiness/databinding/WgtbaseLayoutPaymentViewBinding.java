/*
 * Holds references to the twenty-one views of the payment-view layout. These include two amount
 * rows and a balance row, each pairing a TextView label with a CurrencySymbolView value, plus an
 * insufficient-balance row. They also include one IWSwitchButton, two IWCheckBox views, payment
 * tip and method texts, a click text and a divider. Static inflate and bind factories work on the
 * wgtbase_layout_payment_view resource. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated variant, which calls ViewDataBinding.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.IWCheckBox;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.selvizo.widgetbusiness.R;

public abstract class WgtbaseLayoutPaymentViewBinding extends ViewDataBinding {
  /**
   * amountMoney, amountMoney2 and csvBalance share the CurrencySymbolView type. Each pairs with
   * the TextView label amountName, amountName2 or balanceName.
   */
  @NonNull
  public final CurrencySymbolView amountMoney;

  @NonNull
  public final CurrencySymbolView amountMoney2;

  @NonNull
  public final TextView amountName;

  @NonNull
  public final TextView amountName2;

  @NonNull
  public final TextView balanceName;

  @NonNull
  public final CurrencySymbolView csvBalance;

  /**
   * One of two IWCheckBox fields; switchButton2 is the other.
   */
  @NonNull
  public final IWCheckBox iwCheckBox;

  /**
   * llAmountLayout and llAmountLayout2 are separate containers for the first and second amount
   * rows.
   */
  @NonNull
  public final LinearLayout llAmountLayout;

  @NonNull
  public final LinearLayout llAmountLayout2;

  @NonNull
  public final LinearLayout llInsufficientBalance;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout onlinePaymentLayout;

  /**
   * The only RelativeLayout here; every other container is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout relSwitchCheckBox;

  /**
   * Typed as LinearLayout despite the rl prefix.
   */
  @NonNull
  public final LinearLayout rlBalance;

  /**
   * Only this field uses IWSwitchButton.
   */
  @NonNull
  public final IWSwitchButton switchButton;

  /**
   * Typed as IWCheckBox, the same class as iwCheckBox, despite the switchButton name. Callers
   * therefore use the checkbox type's methods.
   */
  @NonNull
  public final IWCheckBox switchButton2;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvPaymentTips;

  @NonNull
  public final TextView tvTip1;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * All twenty-one views are taken in alphabetical order of field name, from amountMoney to
   * viewDivider. A subclass must pass its cast views in exactly this order.
   */
  protected WgtbaseLayoutPaymentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencySymbolView amountMoney, CurrencySymbolView amountMoney2,
      TextView amountName, TextView amountName2, TextView balanceName, CurrencySymbolView csvBalance,
      IWCheckBox iwCheckBox, LinearLayout llAmountLayout, LinearLayout llAmountLayout2,
      LinearLayout llInsufficientBalance, LinearLayout llMainLayout,
      LinearLayout onlinePaymentLayout, RelativeLayout relSwitchCheckBox, LinearLayout rlBalance,
      IWSwitchButton switchButton, IWCheckBox switchButton2, TextView tvClick,
      TextView tvPaymentMethodName, TextView tvPaymentTips, TextView tvTip1, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountMoney = amountMoney;
    this.amountMoney2 = amountMoney2;
    this.amountName = amountName;
    this.amountName2 = amountName2;
    this.balanceName = balanceName;
    this.csvBalance = csvBalance;
    this.iwCheckBox = iwCheckBox;
    this.llAmountLayout = llAmountLayout;
    this.llAmountLayout2 = llAmountLayout2;
    this.llInsufficientBalance = llInsufficientBalance;
    this.llMainLayout = llMainLayout;
    this.onlinePaymentLayout = onlinePaymentLayout;
    this.relSwitchCheckBox = relSwitchCheckBox;
    this.rlBalance = rlBalance;
    this.switchButton = switchButton;
    this.switchButton2 = switchButton2;
    this.tvClick = tvClick;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPaymentTips = tvPaymentTips;
    this.tvTip1 = tvTip1;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static WgtbaseLayoutPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static WgtbaseLayoutPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree joins root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<WgtbaseLayoutPaymentViewBinding>inflateInternal(inflater, R.layout.wgtbase_layout_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbaseLayoutPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static WgtbaseLayoutPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<WgtbaseLayoutPaymentViewBinding>inflateInternal(inflater, R.layout.wgtbase_layout_payment_view, null, false, component);
  }

  public static WgtbaseLayoutPaymentViewBinding bind(@NonNull View view) {
    // Adds only the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as type Object instead of type
   * {@link DataBindingComponent}.
   */
  @Deprecated
  public static WgtbaseLayoutPaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against the payment-view layout id and cast to this type.
    return (WgtbaseLayoutPaymentViewBinding)bind(component, view, R.layout.wgtbase_layout_payment_view);
  }
}
