/*
 * Abstract binding for the newer payment view layout that exposes nineteen views as public final
 * fields: three CurrencySymbolView, seven TextView, two IWCheckBox, five LinearLayout, one
 * RelativeLayout and one plain View. The constructor takes them positionally, in the same order as
 * the fields are declared, and assigns each once after the superclass call.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.IWCheckBox;

/**
 * Binding base for R.layout.dxp_wgtbase_layout_payment_view_new.
 */
public abstract class DxpWgtbaseLayoutPaymentViewNewBinding extends ViewDataBinding {
  @NonNull
  public final CurrencySymbolView amountMoney;

  @NonNull
  public final CurrencySymbolView amountMoney2;

  @NonNull
  public final TextView amountName;

  @NonNull
  public final TextView amountName2;

  /**
   * balanceCheckBox and iwCheckBox share one type, so the compiler cannot catch them being passed
   * in swapped positions; the same holds within the CurrencySymbolView, TextView and LinearLayout
   * groups.
   */
  @NonNull
  public final IWCheckBox balanceCheckBox;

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
  public final RelativeLayout rlBalance;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvPaymentTips;

  @NonNull
  public final TextView tvTip1;

  /**
   * Typed only as View, so callers get View methods such as setVisibility and need a cast for
   * anything more.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The argument order after _localFieldCount must match the field order, because the subclass
   * passes bindings[1] through bindings[19] in that sequence.
   */
  protected DxpWgtbaseLayoutPaymentViewNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencySymbolView amountMoney, CurrencySymbolView amountMoney2,
      TextView amountName, TextView amountName2, IWCheckBox balanceCheckBox, TextView balanceName,
      CurrencySymbolView csvBalance, IWCheckBox iwCheckBox, LinearLayout llAmountLayout,
      LinearLayout llAmountLayout2, LinearLayout llInsufficientBalance, LinearLayout llMainLayout,
      LinearLayout onlinePaymentLayout, RelativeLayout rlBalance, TextView tvClick,
      TextView tvPaymentMethodName, TextView tvPaymentTips, TextView tvTip1, View viewDivider) {
    // The @NonNull marks are not enforced at runtime, so a null argument is stored as is and fails
    // only when the field is dereferenced.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountMoney = amountMoney;
    this.amountMoney2 = amountMoney2;
    this.amountName = amountName;
    this.amountName2 = amountName2;
    this.balanceCheckBox = balanceCheckBox;
    this.balanceName = balanceName;
    this.csvBalance = csvBalance;
    this.iwCheckBox = iwCheckBox;
    this.llAmountLayout = llAmountLayout;
    this.llAmountLayout2 = llAmountLayout2;
    this.llInsufficientBalance = llInsufficientBalance;
    this.llMainLayout = llMainLayout;
    this.onlinePaymentLayout = onlinePaymentLayout;
    this.rlBalance = rlBalance;
    this.tvClick = tvClick;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPaymentTips = tvPaymentTips;
    this.tvTip1 = tvTip1;
    this.viewDivider = viewDivider;
  }
}
