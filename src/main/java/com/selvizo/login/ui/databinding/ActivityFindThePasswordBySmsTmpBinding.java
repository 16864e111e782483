/*
 * Holds typed references to the views of activity_find_the_password_by_sms_tmp: its input fields,
 * check boxes, RelativeLayout containers, labels, error texts, and back and submit controls.
 * Instances come from the static inflate and bind overloads, which all resolve through
 * ViewDataBinding with that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.login.ui.R;

public abstract class ActivityFindThePasswordBySmsTmpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * The two check boxes are only referenced here; no binding expression in
   * ActivityFindThePasswordBySmsTmpBindingImpl touches them.
   */
  @NonNull
  public final CheckBox cbConfirmNewPwd;

  @NonNull
  public final CheckBox cbNewPwd;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSmsVcode;

  @NonNull
  public final ImageView ivBack;

  /**
   * A TextView, not an ImageView; ActivityFindThePasswordBySmsTmpBindingImpl binds text to it from
   * the btn_get key.
   */
  @NonNull
  public final TextView ivVerifySend;

  @NonNull
  public final ImageView ivVerifySuccess;

  /**
   * The eight RelativeLayout containers are all located by id in the subclass and receive no bound
   * values.
   */
  @NonNull
  public final RelativeLayout rlConfirmPwd;

  @NonNull
  public final RelativeLayout rlInputConfirmPwd;

  @NonNull
  public final RelativeLayout rlInputPwd;

  @NonNull
  public final RelativeLayout rlInputSms;

  @NonNull
  public final RelativeLayout rlInputSmsVcode;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlSms;

  @NonNull
  public final RelativeLayout rlSmsVcode;

  /**
   * The three error TextViews get no bound text in the subclass, so their text is not reapplied on
   * rebind.
   */
  @NonNull
  public final TextView tvAccountError;

  @NonNull
  public final TextView tvConfirmNewPwdError;

  @NonNull
  public final TextView tvConfirmPwd;

  @NonNull
  public final TextView tvNewPwdError;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvSmsVcode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes 26 views in a fixed order, which the subclass's argument list must match slot for slot;
   * swapping two views of the same type, such as two EditTexts, still compiles but wires the wrong
   * field.
   */
  protected ActivityFindThePasswordBySmsTmpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CheckBox cbConfirmNewPwd, CheckBox cbNewPwd,
      EditText etAccount, EditText etConfirmPwd, EditText etPwd, EditText etSmsVcode, ImageView ivBack,
      TextView ivVerifySend, ImageView ivVerifySuccess, RelativeLayout rlConfirmPwd,
      RelativeLayout rlInputConfirmPwd, RelativeLayout rlInputPwd, RelativeLayout rlInputSms,
      RelativeLayout rlInputSmsVcode, RelativeLayout rlPwd, RelativeLayout rlSms,
      RelativeLayout rlSmsVcode, TextView tvAccountError, TextView tvConfirmNewPwdError,
      TextView tvConfirmPwd, TextView tvNewPwdError, TextView tvPwd, TextView tvSms,
      TextView tvSmsVcode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbConfirmNewPwd = cbConfirmNewPwd;
    this.cbNewPwd = cbNewPwd;
    this.etAccount = etAccount;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.etSmsVcode = etSmsVcode;
    this.ivBack = ivBack;
    this.ivVerifySend = ivVerifySend;
    this.ivVerifySuccess = ivVerifySuccess;
    this.rlConfirmPwd = rlConfirmPwd;
    this.rlInputConfirmPwd = rlInputConfirmPwd;
    this.rlInputPwd = rlInputPwd;
    this.rlInputSms = rlInputSms;
    this.rlInputSmsVcode = rlInputSmsVcode;
    this.rlPwd = rlPwd;
    this.rlSms = rlSms;
    this.rlSmsVcode = rlSmsVcode;
    this.tvAccountError = tvAccountError;
    this.tvConfirmNewPwdError = tvConfirmNewPwdError;
    this.tvConfirmPwd = tvConfirmPwd;
    this.tvNewPwdError = tvNewPwdError;
    this.tvPwd = tvPwd;
    this.tvSms = tvSms;
    this.tvSmsVcode = tvSmsVcode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFindThePasswordBySmsTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindThePasswordBySmsTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindThePasswordBySmsTmpBinding>inflateInternal(inflater, R.layout.activity_find_the_password_by_sms_tmp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindThePasswordBySmsTmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindThePasswordBySmsTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is unattached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityFindThePasswordBySmsTmpBinding>inflateInternal(inflater, R.layout.activity_find_the_password_by_sms_tmp, null, false, component);
  }

  public static ActivityFindThePasswordBySmsTmpBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component; the overload below narrows
    // the general ViewDataBinding result by a cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindThePasswordBySmsTmpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFindThePasswordBySmsTmpBinding)bind(component, view, R.layout.activity_find_the_password_by_sms_tmp);
  }
}
