/*
 * Exposes typed references to the eight views of the fragment_change_user_password layout:
 * current, new and confirm password inputs, an OTP block with its input and caption, a tip text
 * and a submit button. It also offers static factories that inflate the layout or bind an inflated
 * view. Overloads without a component pass DataBindingUtil's default component to their
 * Object-taking siblings. Those siblings call ViewDataBinding with
 * R.layout.fragment_change_user_password. All view fields are final and are assigned once in the
 * constructor.
 */
package com.selvizo.passwordkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.passwordkit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.passwordinputview.PasswordInput;

public abstract class FragmentChangeUserPasswordBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnSubmit;

  @NonNull
  public final PasswordInput llConfirmPassword;

  @NonNull
  public final PasswordInput llCurrentPassword;

  @NonNull
  public final PasswordInput llNewPassword;

  /**
   * The view is found by id only, and no binding expression writes to it, so its visibility is
   * left to the code that holds this binding.
   */
  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final OTPInput otpinputOtp;

  /**
   * This is also an id-only view; the binding pass never sets its text, so any number shown here
   * must be filled in by callers.
   */
  @NonNull
  public final TextView tvOtpSendToNbr;

  @NonNull
  public final TextView tvTip;

  protected FragmentChangeUserPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnSubmit, PasswordInput llConfirmPassword,
      PasswordInput llCurrentPassword, PasswordInput llNewPassword, LinearLayout llOtp,
      OTPInput otpinputOtp, TextView tvOtpSendToNbr, TextView tvTip) {
    // Passes the count of observed fields through; the implementation gives zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llConfirmPassword = llConfirmPassword;
    this.llCurrentPassword = llCurrentPassword;
    this.llNewPassword = llNewPassword;
    this.llOtp = llOtp;
    this.otpinputOtp = otpinputOtp;
    this.tvOtpSendToNbr = tvOtpSendToNbr;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so all parent-aware inflation shares one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeUserPasswordBinding>inflateInternal(inflater, R.layout.fragment_change_user_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeUserPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentChangeUserPasswordBinding>inflateInternal(inflater, R.layout.fragment_change_user_password, null, false, component);
  }

  public static FragmentChangeUserPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChangeUserPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create; the cast narrows the
    // general result.
    return (FragmentChangeUserPasswordBinding)bind(component, view, R.layout.fragment_change_user_password);
  }
}
