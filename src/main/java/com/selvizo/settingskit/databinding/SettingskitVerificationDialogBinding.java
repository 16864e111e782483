/*
 * Abstract data-binding base for the verification dialog. It exposes nine views, including an
 * OTPInput and a CommonInputView, as public final fields that the generated Impl fills through the
 * protected constructor. It also offers static inflate helpers. Callers get a typed binding from
 * inflate and reach the views directly, since the layout declares no variables.
 */
package com.selvizo.settingskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.settingskit.R;
import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;

/**
 * Binding base for R.layout.settingskit_verification_dialog.
 */
public abstract class SettingskitVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final OTPInput etOtp;

  @NonNull
  public final CommonInputView etPwd;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final TextView tvLeftBtn2;

  @NonNull
  public final TextView tvRightBtn2;

  @NonNull
  public final TextView tvTipHint;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field order matches the slot order the Impl passes, so the argument order must stay in
   * step with its id table.
   */
  protected SettingskitVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OTPInput etOtp, CommonInputView etPwd, LinearLayout llOtp,
      TextView tvLeftBtn2, TextView tvRightBtn2, TextView tvTipHint, TextView tvTips,
      TextView tvTipsValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOtp = etOtp;
    this.etPwd = etPwd;
    this.llOtp = llOtp;
    this.tvLeftBtn2 = tvLeftBtn2;
    this.tvRightBtn2 = tvRightBtn2;
    this.tvTipHint = tvTipHint;
    this.tvTips = tvTips;
    this.tvTipsValue = tvTipsValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SettingskitVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
    // none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingskitVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching (null, false), so the caller must add the root
    // to a dialog or container. The root's layout tag then selects the matching Impl through the
    // data binding mapper.
    return ViewDataBinding.<SettingskitVerificationDialogBinding>inflateInternal(inflater, R.layout.settingskit_verification_dialog, null, false, component);
  }
}
