/*
 * Declares the typed view fields for the layout wgtbase_layout_payment_view_new and the static
 * factories that inflate or bind it. WgtbaseLayoutPaymentViewNewBindingImpl finds the views and
 * passes them to the protected constructor, which only stores them. Callers use inflate to build a
 * fresh view tree, or bind to attach to a tree already inflated from this layout. Both routes go
 * through ViewDataBinding with this layout's resource id, and the overloads without a component
 * fill in DataBindingUtil's default one. Unlike WgtbaseLayoutPaymentViewOldBinding, it holds
 * balanceCheckBox in place of the two switch fields and adds the email views.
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
import com.selvizo.widgetbusiness.R;

public abstract class WgtbaseLayoutPaymentViewNewBinding extends ViewDataBinding {

  @NonNull
  public final CurrencySymbolView amountMoney;

  @NonNull
  public final CurrencySymbolView amountMoney2;

  @NonNull
  public final TextView amountName;

  @NonNull
  public final TextView amountName2;

  /**
   * Found by the id balance_check_box. It is a separate control from iwCheckBox, which is found by
   * iw_check_box.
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

  /**
   * llEmail, llNoEmail and llHasEmail are looked up by id only. The binding itself never sets
   * their visibility or content.
   */
  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llHasEmail;

  @NonNull
  public final LinearLayout llInsufficientBalance;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llNoEmail;

  @NonNull
  public final LinearLayout onlinePaymentLayout;

  @NonNull
  public final RelativeLayout relSwitchCheckBox;

  @NonNull
  public final LinearLayout rlBalance;

  @NonNull
  public final TextView tvClick;

  /**
   * Unlike tvEmailInput, tvEmailModify and tvEmialTip, tvEmail receives no i18n key in
   * executeBindings, so the binding never writes its text.
   */
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailInput;

  @NonNull
  public final TextView tvEmailModify;

  @NonNull
  public final TextView tvEmialTip;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvPaymentTips;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the 27 views exactly as given. The parameters follow the alphabetical order of the
   * field names, and a subclass must pass its casts in that same order.
   */
  protected WgtbaseLayoutPaymentViewNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencySymbolView amountMoney, CurrencySymbolView amountMoney2,
      TextView amountName, TextView amountName2, IWCheckBox balanceCheckBox, TextView balanceName,
      CurrencySymbolView csvBalance, IWCheckBox iwCheckBox, LinearLayout llAmountLayout,
      LinearLayout llAmountLayout2, LinearLayout llEmail, LinearLayout llHasEmail,
      LinearLayout llInsufficientBalance, LinearLayout llMainLayout, LinearLayout llNoEmail,
      LinearLayout onlinePaymentLayout, RelativeLayout relSwitchCheckBox, LinearLayout rlBalance,
      TextView tvClick, TextView tvEmail, TextView tvEmailInput, TextView tvEmailModify,
      TextView tvEmialTip, TextView tvPaymentMethodName, TextView tvPaymentTips, TextView tvTip1,
      View viewDivider) {
    // _localFieldCount tells the base class how many observable slots to reserve. The Impl passes
    // 0.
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
    this.llEmail = llEmail;
    this.llHasEmail = llHasEmail;
    this.llInsufficientBalance = llInsufficientBalance;
    this.llMainLayout = llMainLayout;
    this.llNoEmail = llNoEmail;
    this.onlinePaymentLayout = onlinePaymentLayout;
    this.relSwitchCheckBox = relSwitchCheckBox;
    this.rlBalance = rlBalance;
    this.tvClick = tvClick;
    this.tvEmail = tvEmail;
    this.tvEmailInput = tvEmailInput;
    this.tvEmailModify = tvEmailModify;
    this.tvEmialTip = tvEmialTip;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPaymentTips = tvPaymentTips;
    this.tvTip1 = tvTip1;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static WgtbaseLayoutPaymentViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set in DataBindingUtil, so any binding adapters
    // supplied through it apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutPaymentViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout and builds the matching binding. When attachToRoot is false, the parent
    // supplies only layout params and the new root is not added to it.
    return ViewDataBinding.<WgtbaseLayoutPaymentViewNewBinding>inflateInternal(inflater, R.layout.wgtbase_layout_payment_view_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WgtbaseLayoutPaymentViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutPaymentViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<WgtbaseLayoutPaymentViewNewBinding>inflateInternal(inflater, R.layout.wgtbase_layout_payment_view_new, null, false, bindingComponent);
  }

  public static WgtbaseLayoutPaymentViewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbaseLayoutPaymentViewNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from wgtbase_layout_payment_view_new, because the result is cast to this
    // binding type.
    return (WgtbaseLayoutPaymentViewNewBinding)bind(bindingComponent, view, R.layout.wgtbase_layout_payment_view_new);
  }
}
