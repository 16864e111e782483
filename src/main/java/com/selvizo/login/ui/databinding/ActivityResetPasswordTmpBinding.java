/*
 * Exposes the reset-password-tmp layout's nine views as final, typed fields: a Button, two
 * CheckBoxes, two EditTexts, an ImageView and three TextViews. ActivityResetPasswordTmpBindingImpl
 * looks the views up and passes them to the protected constructor in an order that must match its
 * parameter list. Each field is written exactly once, there.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.activity_reset_password_tmp.
 */
public abstract class ActivityResetPasswordTmpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirmNewPwd;

  @NonNull
  public final CheckBox cbNewPwd;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirmNewPwdError;

  @NonNull
  public final TextView tvNewPwdError;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  protected ActivityResetPasswordTmpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CheckBox cbConfirmNewPwd, CheckBox cbNewPwd,
      EditText etConfirmPwd, EditText etPwd, ImageView ivBack, TextView tvConfirmNewPwdError,
      TextView tvNewPwdError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbConfirmNewPwd = cbConfirmNewPwd;
    this.cbNewPwd = cbNewPwd;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.tvConfirmNewPwdError = tvConfirmNewPwdError;
    this.tvNewPwdError = tvNewPwdError;
    this.tvTitle = tvTitle;
  }
}
