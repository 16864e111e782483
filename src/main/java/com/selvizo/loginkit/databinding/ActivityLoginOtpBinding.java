/*
 * Exposes the views of the one-time-code sign-in layout activity_login_otp as typed fields. Static
 * factories inflate that layout or bind an existing view of it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and overloads lacking a component
 * pass DataBindingUtil.getDefaultComponent(). The fields cover the sign-in button, the back arrow,
 * the code entry view and the resend row with its tip and link text.
 */
package com.selvizo.loginkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;
import com.selvizo.loginkit.R;
import com.selvizo.widgetbase.IWButton;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginOtpBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnSignIn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOtpResend;

  @NonNull
  public final TextView tvOtpResend;

  @NonNull
  public final TextView tvOtpTips;

  @NonNull
  public final VerificationCodeView vcOtpCode;

  /**
   * tvOtpResend and tvOtpTips share a type, so swapping them at the call would compile and bind
   * the wrong views.
   */
  protected ActivityLoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWButton btnSignIn, ImageView ivBack, LinearLayout llOtpResend, TextView tvOtpResend,
      TextView tvOtpTips, VerificationCodeView vcOtpCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.ivBack = ivBack;
    this.llOtpResend = llOtpResend;
    this.tvOtpResend = tvOtpResend;
    this.tvOtpTips = tvOtpTips;
    this.vcOtpCode = vcOtpCode;
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a root with attachToRoot false still lets the root's layout parameters shape the
   * inflated view without adding it to the root.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOtpBinding>inflateInternal(inflater, R.layout.activity_login_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOtpBinding>inflateInternal(inflater, R.layout.activity_login_otp, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login_otp instead of creating a new tree.
   */
  public static ActivityLoginOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginOtpBinding)bind(component, view, R.layout.activity_login_otp);
  }
}
