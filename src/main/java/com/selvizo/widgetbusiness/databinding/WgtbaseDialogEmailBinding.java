/*
 * Exposes five views of the wgtbase_dialog_email layout as final fields: a confirm Button, a
 * UserAccountInput, an OTPInput, a close ImageButton and a TipView. It also inflates that layout
 * into a binding. inflate(inflater) forwards to the overload that takes the default component, and
 * the Impl subclass supplies the views to the constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

/**
 * Binding base for R.layout.wgtbase_dialog_email.
 */
public abstract class WgtbaseDialogEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final UserAccountInput etEmail;

  @NonNull
  public final OTPInput etOtp;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TipView tip;

  /**
   * Runs the ViewDataBinding setup before storing the views. Each argument must be the view for
   * the matching field, because the types alone do not catch a mix-up between the same kinds.
   */
  protected WgtbaseDialogEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, UserAccountInput etEmail, OTPInput etOtp, ImageButton ibClose,
      TipView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etEmail = etEmail;
    this.etOtp = etOtp;
    this.ibClose = ibClose;
    this.tip = tip;
  }

  @NonNull
  public static WgtbaseDialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<WgtbaseDialogEmailBinding>inflateInternal(inflater, R.layout.wgtbase_dialog_email, null, false, component);
  }
}
