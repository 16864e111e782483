/*
 * Declares the data-binding class for the delete-verification dialog layout. It exposes the OTP
 * input, the two button views, the title, account and tip texts, and the two containers as public
 * final fields. Callers get it through the inflate or bind factories, each of which routes through
 * ViewDataBinding with this layout's id. The overloads without a component supply
 * DataBindingUtil's default component, and the others are deprecated. The concrete subclass fills
 * the fields from its mapped view array.
 */
package com.selvizo.settingskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.settingskit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

public abstract class SettingskitDeleteVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final OTPInput etOtp;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final TextView tvAccount;

  /**
   * Declared as a plain Button, unlike the right-hand button, which is an IWButton.
   */
  @NonNull
  public final Button tvLeftBtn2;

  @NonNull
  public final IWButton tvRightBtn2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourAppAccount;

  protected SettingskitDeleteVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OTPInput etOtp, LinearLayout llHorizontal, LinearLayout llOtp,
      TextView tvAccount, Button tvLeftBtn2, IWButton tvRightBtn2, TextView tvTips,
      TextView tvTipsValue, TextView tvTitle, TextView tvYourAppAccount) {
    // The subclass picks the views from its bindings array in this parameter order, so reordering
    // the parameters means changing that call as well.
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.llHorizontal = llHorizontal;
    this.llOtp = llOtp;
    this.tvAccount = tvAccount;
    this.tvLeftBtn2 = tvLeftBtn2;
    this.tvRightBtn2 = tvRightBtn2;
    this.tvTips = tvTips;
    this.tvTipsValue = tvTipsValue;
    this.tvTitle = tvTitle;
    this.tvYourAppAccount = tvYourAppAccount;
  }

  @NonNull
  public static SettingskitDeleteVerificationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitDeleteVerificationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SettingskitDeleteVerificationDialogBinding>inflateInternal(inflater, R.layout.settingskit_delete_verification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SettingskitDeleteVerificationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitDeleteVerificationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<SettingskitDeleteVerificationDialogBinding>inflateInternal(inflater, R.layout.settingskit_delete_verification_dialog, null, false, component);
  }

  public static SettingskitDeleteVerificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingskitDeleteVerificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this dialog layout.
    return (SettingskitDeleteVerificationDialogBinding)bind(component, view, R.layout.settingskit_delete_verification_dialog);
  }
}
