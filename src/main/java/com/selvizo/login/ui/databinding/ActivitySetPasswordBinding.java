/*
 * Exposes sixteen views of the set-password layout as final, typed fields: one Button, two
 * CheckBoxes, four EditTexts, two ImageViews, a LinearLayout, two RelativeLayouts and four
 * TextViews. ActivitySetPasswordBindingImpl resolves each view by id and hands all of them to the
 * protected constructor, which assigns them in declaration order. The class holds no other state
 * and adds no behavior beyond what ViewDataBinding supplies.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.activity_set_password.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirmPwd;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailOtp;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmailFlag;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final RelativeLayout rlInputConfirmPwd;

  @NonNull
  public final RelativeLayout rlInputPwd;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvPwdTips;

  @NonNull
  public final TextView tvSignUp;

  /**
   * The four EditText parameters share a type, and so do the four TextView parameters, so type
   * checking cannot catch two of them passed in the wrong order. The argument order must match the
   * slots in the subclass.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CheckBox cbConfirmPwd, CheckBox cbPwd, EditText etConfirmPwd,
      EditText etEmail, EditText etEmailOtp, EditText etPwd, ImageView ivBack, ImageView ivEmailFlag,
      LinearLayout llRegister, RelativeLayout rlInputConfirmPwd, RelativeLayout rlInputPwd,
      TextView tvEmailError, TextView tvGet, TextView tvPwdTips, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbConfirmPwd = cbConfirmPwd;
    this.cbPwd = cbPwd;
    this.etConfirmPwd = etConfirmPwd;
    this.etEmail = etEmail;
    this.etEmailOtp = etEmailOtp;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivEmailFlag = ivEmailFlag;
    this.llRegister = llRegister;
    this.rlInputConfirmPwd = rlInputConfirmPwd;
    this.rlInputPwd = rlInputPwd;
    this.tvEmailError = tvEmailError;
    this.tvGet = tvGet;
    this.tvPwdTips = tvPwdTips;
    this.tvSignUp = tvSignUp;
  }
}
