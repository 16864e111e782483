/*
 * Declares twenty-one final view references for the bill payment dialog. These include a top bar,
 * an amount input with a currency symbol view, an SMS check block with email and OTP inputs, a
 * switch row, a terms layout, a tip and a confirm button. Objects are not constructed here. The
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.wgtpage_dialog_billpayment, and the bind overloads end in ViewDataBinding.bind with the
 * same id. The data binding library then supplies the concrete subclass for that layout. Every
 * overload without a component falls back to DataBindingUtil.getDefaultComponent(), so a custom
 * component applies only when set as the default or passed explicitly.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.currencyinput.IWCurrencyEditText;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public abstract class WgtpageDialogBillpaymentBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnConfirm;

  @NonNull
  public final CurrencySymbolView csOutstanding;

  @NonNull
  public final UserAccountInput etEmail;

  @NonNull
  public final OTPInput etOtp;

  @NonNull
  public final IWCurrencyEditText etPrice;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llCheckSms;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llErrorTip;

  @NonNull
  public final LinearLayout llPayAndSign;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rvBillPayment;

  @NonNull
  public final IWSwitchButton switchPaySign;

  @NonNull
  public final TermsAndConditionsLayout tcLayout;

  @NonNull
  public final TipView tip;

  @NonNull
  public final TextView tvAutoPay;

  @NonNull
  public final TextView tvEnterSmsTips;

  @NonNull
  public final TextView tvInputErrorTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The subclass fills these fields from its bindings array and passes 0 for _localFieldCount.
   * Argument order must match the parameters exactly. The four LinearLayouts and four TextViews
   * share types, so a swap would still compile but store the wrong view in a field.
   */
  protected WgtpageDialogBillpaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnConfirm, CurrencySymbolView csOutstanding,
      UserAccountInput etEmail, OTPInput etOtp, IWCurrencyEditText etPrice, ImageButton ibClose,
      ImageView ivEdit, LinearLayout llCheckSms, LinearLayout llEmail, LinearLayout llErrorTip,
      LinearLayout llPayAndSign, RelativeLayout rlTop, RelativeLayout rvBillPayment,
      IWSwitchButton switchPaySign, TermsAndConditionsLayout tcLayout, TipView tip,
      TextView tvAutoPay, TextView tvEnterSmsTips, TextView tvInputErrorTip, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.csOutstanding = csOutstanding;
    this.etEmail = etEmail;
    this.etOtp = etOtp;
    this.etPrice = etPrice;
    this.ibClose = ibClose;
    this.ivEdit = ivEdit;
    this.llCheckSms = llCheckSms;
    this.llEmail = llEmail;
    this.llErrorTip = llErrorTip;
    this.llPayAndSign = llPayAndSign;
    this.rlTop = rlTop;
    this.rvBillPayment = rvBillPayment;
    this.switchPaySign = switchPaySign;
    this.tcLayout = tcLayout;
    this.tip = tip;
    this.tvAutoPay = tvAutoPay;
    this.tvEnterSmsTips = tvEnterSmsTips;
    this.tvInputErrorTip = tvInputErrorTip;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static WgtpageDialogBillpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot true receives the inflated
    // dialog layout as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageDialogBillpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WgtpageDialogBillpaymentBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_billpayment, root, attachToRoot, component);
  }

  @NonNull
  public static WgtpageDialogBillpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload below, so the
    // caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageDialogBillpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false here, whichever component is given.
    return ViewDataBinding.<WgtpageDialogBillpaymentBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_billpayment, null, false, component);
  }

  public static WgtpageDialogBillpaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtpageDialogBillpaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of wgtpage_dialog_billpayment, because the lookup goes through
    // that layout id.
    return (WgtpageDialogBillpaymentBinding)bind(component, view, R.layout.wgtpage_dialog_billpayment);
  }
}
