/*
 * Declares the typed view fields for the layout wgtbase_layout_payment_view_old and the static
 * factories that inflate it or bind a view already inflated from it. The protected constructor
 * only stores the views that a subclass has located. Each factory sends the layout's resource id
 * through ViewDataBinding, using DataBindingUtil's default component when none is given. The field
 * set has two switch controls and no email views. It matches, in order and type, the 21 views that
 * WgtbaseLayoutPaymentViewBindingImpl passes to its own parent.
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

public abstract class WgtbaseLayoutPaymentViewOldBinding extends ViewDataBinding {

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

  @NonNull
  public final IWCheckBox iwCheckBox;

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

  @NonNull
  public final RelativeLayout relSwitchCheckBox;

  @NonNull
  public final LinearLayout rlBalance;

  /**
   * Typed as IWSwitchButton, while switchButton2 below is an IWCheckBox despite its name. The two
   * are separate controls, so each needs its own listeners and state handling.
   */
  @NonNull
  public final IWSwitchButton switchButton;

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

  @NonNull
  public final View viewDivider;

  /**
   * Stores the 21 views as given. The parameters follow the alphabetical order of the field names,
   * and a subclass must pass its casts in exactly this order.
   */
  protected WgtbaseLayoutPaymentViewOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencySymbolView amountMoney, CurrencySymbolView amountMoney2,
      TextView amountName, TextView amountName2, TextView balanceName,
      CurrencySymbolView csvBalance, IWCheckBox iwCheckBox, LinearLayout llAmountLayout,
      LinearLayout llAmountLayout2, LinearLayout llInsufficientBalance, LinearLayout llMainLayout,
      LinearLayout onlinePaymentLayout, RelativeLayout relSwitchCheckBox, LinearLayout rlBalance,
      IWSwitchButton switchButton, IWCheckBox switchButton2, TextView tvClick,
      TextView tvPaymentMethodName, TextView tvPaymentTips, TextView tvTip1, View viewDivider) {
    // _localFieldCount sets how many observable slots the base class reserves.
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
  public static WgtbaseLayoutPaymentViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutPaymentViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the old layout and creates its binding. With attachToRoot false, the parent
    // supplies only layout params.
    return ViewDataBinding.<WgtbaseLayoutPaymentViewOldBinding>inflateInternal(inflater, R.layout.wgtbase_layout_payment_view_old, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WgtbaseLayoutPaymentViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutPaymentViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<WgtbaseLayoutPaymentViewOldBinding>inflateInternal(inflater, R.layout.wgtbase_layout_payment_view_old, null, false, bindingComponent);
  }

  public static WgtbaseLayoutPaymentViewOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbaseLayoutPaymentViewOldBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from wgtbase_layout_payment_view_old, because the result is cast to this
    // binding type.
    return (WgtbaseLayoutPaymentViewOldBinding)bind(bindingComponent, view, R.layout.wgtbase_layout_payment_view_old);
  }
}
