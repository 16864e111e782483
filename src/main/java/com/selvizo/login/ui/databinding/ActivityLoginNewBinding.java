/*
 * Declares typed references for the new login layout. It holds plain views plus two bindings of
 * the same included input layout, one for each account input. The subclass constructor sets all of
 * them once.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.activity_login_new.
 */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnSignInMobile;

  @NonNull
  public final CheckBox cbRemember;

  /**
   * This is a separate binding instance of the included input layout. llInputMobileLayout is a
   * second instance of the same type, so each one has its own views and state.
   */
  @NonNull
  public final LoginViewInputMobileNewBinding llInputEmailLayout;

  @NonNull
  public final LoginViewInputMobileNewBinding llInputMobileLayout;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * The parameters are ordered by field name. The subclass's argument list must keep that order,
   * or each cast lands in the wrong field.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, Button btnSignInMobile, CheckBox cbRemember,
      LoginViewInputMobileNewBinding llInputEmailLayout,
      LoginViewInputMobileNewBinding llInputMobileLayout, TextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.btnSignInMobile = btnSignInMobile;
    this.cbRemember = cbRemember;
    this.llInputEmailLayout = llInputEmailLayout;
    this.llInputMobileLayout = llInputMobileLayout;
    this.tvPageTitle = tvPageTitle;
  }
}
