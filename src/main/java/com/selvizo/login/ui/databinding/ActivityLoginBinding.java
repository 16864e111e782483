/*
 * Holds typed references to the views of the activity_login layout, including two nested binding
 * objects for its input sections. Static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.activity_login. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.login.ui.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  /**
   * Typed LinearLayout while ivFacebook is an ImageView, so only their shared View methods apply
   * to both.
   */
  @NonNull
  public final LinearLayout ivGoogle;

  /**
   * Nested bindings: views inside these sections are reached through llLoginPassword and
   * llLoginSms, not through fields of this class.
   */
  @NonNull
  public final LoginViewInputPasswordBinding llLoginPassword;

  @NonNull
  public final LoginViewInputSmsBinding llLoginSms;

  @NonNull
  public final LinearLayout llRemember;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvOtherWaySign;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Assigns each view and nested binding once to its final field; a subclass must pass them in
   * exactly this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, CheckBox cbRemember, ImageView ivBack, ImageView ivFacebook,
      LinearLayout ivGoogle, LoginViewInputPasswordBinding llLoginPassword,
      LoginViewInputSmsBinding llLoginSms, LinearLayout llRemember, LinearLayout llTop,
      TextView tvOtherWaySign, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.cbRemember = cbRemember;
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.llLoginPassword = llLoginPassword;
    this.llLoginSms = llLoginSms;
    this.llRemember = llRemember;
    this.llTop = llTop;
    this.tvOtherWaySign = tvOtherWaySign;
    this.tvSignUp = tvSignUp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned for an existing view of this layout to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
