/*
 * Declares typed references to the twenty-two views of the register layout. The subclass
 * constructor fills them once, in the order of the parameters below, and exposes them as public
 * final fields for callers to read.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.activity_register.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignUp;

  /**
   * The checkbox fields come from the ids cbConfirmPwd, cb_i_agree and cb_pwd, so ids written in
   * different styles all end up in camel case here.
   */
  @NonNull
  public final CheckBox cbConfirmPwd;

  @NonNull
  public final CheckBox cbIAgree;

  @NonNull
  public final CheckBox cbPwd;

  /**
   * The seven EditText fields occupy slots 5 to 11 of the subclass's mapping, in the same order as
   * their parameters.
   */
  @NonNull
  public final EditText etCivil;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailOtp;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmialFlag;

  @NonNull
  public final ImageView ivMobileFlag;

  /**
   * This is the only LinearLayout reference, from the id llErrorPasswordLayout in slot 15.
   */
  @NonNull
  public final LinearLayout llErrorPasswordLayout;

  /**
   * The seven TextView fields take slots 16 to 22, with tvCivilError first and tvOtpTips last.
   */
  @NonNull
  public final TextView tvCivilError;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvEmailGet;

  @NonNull
  public final TextView tvIAgreeTips;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final TextView tvMobileGet;

  @NonNull
  public final TextView tvOtpTips;

  /**
   * The parameters are ordered by field name. When a view is added, the subclass's argument list
   * must be kept in the same order, or the casts land in the wrong field.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignUp, CheckBox cbConfirmPwd, CheckBox cbIAgree, CheckBox cbPwd, EditText etCivil,
      EditText etConfirmPassword, EditText etEmail, EditText etEmailOtp, EditText etMobile,
      EditText etPassword, EditText etSms, ImageView ivBack, ImageView ivEmialFlag,
      ImageView ivMobileFlag, LinearLayout llErrorPasswordLayout, TextView tvCivilError,
      TextView tvEmailError, TextView tvEmailGet, TextView tvIAgreeTips, TextView tvMobileError,
      TextView tvMobileGet, TextView tvOtpTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.cbConfirmPwd = cbConfirmPwd;
    this.cbIAgree = cbIAgree;
    this.cbPwd = cbPwd;
    this.etCivil = etCivil;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etEmailOtp = etEmailOtp;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.etSms = etSms;
    this.ivBack = ivBack;
    this.ivEmialFlag = ivEmialFlag;
    this.ivMobileFlag = ivMobileFlag;
    this.llErrorPasswordLayout = llErrorPasswordLayout;
    this.tvCivilError = tvCivilError;
    this.tvEmailError = tvEmailError;
    this.tvEmailGet = tvEmailGet;
    this.tvIAgreeTips = tvIAgreeTips;
    this.tvMobileError = tvMobileError;
    this.tvMobileGet = tvMobileGet;
    this.tvOtpTips = tvOtpTips;
  }
}
