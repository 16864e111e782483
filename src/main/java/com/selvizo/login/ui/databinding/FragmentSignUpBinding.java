/*
 * Exposes the sign-up fragment layout's eleven views as final, typed fields, mixing platform
 * widgets with the UserAccountInput, CommonInputView, PasswordInput and OTPInput widget classes.
 * FragmentSignUpBindingImpl resolves each view by id and passes them to the protected constructor,
 * which assigns every field once, in parameter order. The class keeps no other state.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.commoninput.CommonInputView;
import com.selvizo.widgetbusiness.otpinput.OTPInput;
import com.selvizo.widgetbusiness.passwordinputview.PasswordInput;
import com.selvizo.widgetbusiness.useracountinput.UserAccountInput;

/**
 * Binding base for R.layout.fragment_sign_up.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CheckBox cbIAgree;

  @NonNull
  public final PasswordInput etConfirmPassword;

  @NonNull
  public final UserAccountInput etEmail;

  @NonNull
  public final CommonInputView etMobile;

  @NonNull
  public final PasswordInput etPassword;

  @NonNull
  public final OTPInput etSms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvIAgreeTips;

  /**
   * etConfirmPassword and etPassword are both PasswordInput, and tvCurrentLanguage and
   * tvIAgreeTips are both TextView, so they must be supplied in the declared positions; a swap
   * would still type-check and would assign the wrong views.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignUp, CheckBox cbIAgree, PasswordInput etConfirmPassword, UserAccountInput etEmail,
      CommonInputView etMobile, PasswordInput etPassword, OTPInput etSms, ImageView ivBack,
      LinearLayout llChangeLanguage, TextView tvCurrentLanguage, TextView tvIAgreeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.cbIAgree = cbIAgree;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etSms = etSms;
    this.ivBack = ivBack;
    this.llChangeLanguage = llChangeLanguage;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvIAgreeTips = tvIAgreeTips;
  }
}
