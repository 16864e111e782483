/*
 * Gives typed access to the views of the pagekit_recharge_dialog_online_email layout and creates
 * the binding either by inflating that layout or by attaching to a view already inflated from it.
 * The non-deprecated inflate overloads and the one-argument bind fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which are the ones that pass the layout id to
 * ViewDataBinding. PagekitRechargeDialogOnlineEmailBindingImpl hands each view reference in once
 * through the protected constructor. No bindable variable is declared, so the dialog's content
 * comes only from fixed keys applied during binding.
 */
package com.selvizo.rechargekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.rechargekit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

public abstract class PagekitRechargeDialogOnlineEmailBinding extends ViewDataBinding {

  @NonNull
  public final IWButton btnConfirm;

  @NonNull
  public final CurrencySymbolView csMoney;

  @NonNull
  public final UserAccountInput etEmail;

  @NonNull
  public final OTPInput etOtp;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The implementation fills this from binding slot 0, which is the layout's root view, so it is
   * the same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rvBillPayment;

  @NonNull
  public final TermsAndConditionsLayout tcLayout;

  @NonNull
  public final TipView tip;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the implementation
   * passes 0 because nothing in this layout is observed.
   */
  protected PagekitRechargeDialogOnlineEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnConfirm, CurrencySymbolView csMoney, UserAccountInput etEmail,
      OTPInput etOtp, ImageButton ibClose, RelativeLayout rlTop, RelativeLayout rvBillPayment,
      TermsAndConditionsLayout tcLayout, TipView tip, TextView tvNumber, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.csMoney = csMoney;
    this.etEmail = etEmail;
    this.etOtp = etOtp;
    this.ibClose = ibClose;
    this.rlTop = rlTop;
    this.rvBillPayment = rvBillPayment;
    this.tcLayout = tcLayout;
    this.tip = tip;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static PagekitRechargeDialogOnlineEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static PagekitRechargeDialogOnlineEmailBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeDialogOnlineEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PagekitRechargeDialogOnlineEmailBinding>inflateInternal(inflater, R.layout.pagekit_recharge_dialog_online_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeDialogOnlineEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PagekitRechargeDialogOnlineEmailBinding>inflateInternal(inflater, R.layout.pagekit_recharge_dialog_online_email, null, false, component);
  }

  /**
   * Use for a view hierarchy that was already inflated from this layout; the lookup is keyed on
   * R.layout.pagekit_recharge_dialog_online_email.
   */
  public static PagekitRechargeDialogOnlineEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitRechargeDialogOnlineEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PagekitRechargeDialogOnlineEmailBinding)bind(component, view, R.layout.pagekit_recharge_dialog_online_email);
  }
}
