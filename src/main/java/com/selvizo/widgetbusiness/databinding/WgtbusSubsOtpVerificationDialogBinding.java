/*
 * Exposes the eight id'd views of the OTP verification dialog layout as final fields, among them
 * an OTPInput and five text views. Static inflate methods create the layout together with its
 * binding. Both inflate paths end in inflateInternal; the one-argument form first fetches the
 * default component from DataBindingUtil.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbusiness.R;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

/**
 * Binding base for R.layout.wgtbus_subs_otp_verification_dialog.
 */
public abstract class WgtbusSubsOtpVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final OTPInput etOtp;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvLeftBtn2;

  @NonNull
  public final TextView tvOtpSendAccount;

  @NonNull
  public final TextView tvRightBtn2;

  @NonNull
  public final TextView tvTips;

  protected WgtbusSubsOtpVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OTPInput etOtp, ImageView ivPoint, LinearLayout llOtp,
      TextView tvAccount, TextView tvLeftBtn2, TextView tvOtpSendAccount, TextView tvRightBtn2,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.ivPoint = ivPoint;
    this.llOtp = llOtp;
    this.tvAccount = tvAccount;
    this.tvLeftBtn2 = tvLeftBtn2;
    this.tvOtpSendAccount = tvOtpSendAccount;
    this.tvRightBtn2 = tvRightBtn2;
    this.tvTips = tvTips;
  }

  @NonNull
  public static WgtbusSubsOtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so callers do not have to choose one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbusSubsOtpVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back unattached and
    // without parent layout params, and the caller must add it somewhere, such as a dialog's
    // content.
    return ViewDataBinding.<WgtbusSubsOtpVerificationDialogBinding>inflateInternal(inflater, R.layout.wgtbus_subs_otp_verification_dialog, null, false, component);
  }
}
