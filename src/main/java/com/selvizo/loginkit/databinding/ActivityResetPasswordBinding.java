/*
 * Exposes the views of the password-reset layout activity_reset_password as typed fields. Static
 * factories inflate that layout or bind an existing view of it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and
 * DataBindingUtil.getDefaultComponent() fills in when no component is given. Two PasswordInput
 * fields hold the new password and its confirmation.
 */
package com.selvizo.loginkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.loginkit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbusiness.passwordinputview.PasswordInput;

@SuppressWarnings("unchecked")
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PasswordInput llConfirmPassword;

  @NonNull
  public final PasswordInput llNewPassword;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both PasswordInput arguments share a type, as do both TextViews, so passing llConfirmPassword
   * and llNewPassword in the wrong order would still compile. The subclass passes slot 4 as the
   * confirmation and slot 3 as the new password.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnSubmit, ImageView ivBack, PasswordInput llConfirmPassword,
      PasswordInput llNewPassword, TextView topTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.llConfirmPassword = llConfirmPassword;
    this.llNewPassword = llNewPassword;
    this.topTips = topTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself, as with setContentView.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument reaches ViewDataBinding.bind unchanged, and the result is cast to this
   * type.
   */
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
