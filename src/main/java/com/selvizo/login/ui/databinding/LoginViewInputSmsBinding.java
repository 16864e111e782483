/*
 * Abstract binding type for the login_view_input_sms layout; no fields, its constructor simply
 * forwards to ViewDataBinding.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.login_view_input_sms.
 */
public abstract class LoginViewInputSmsBinding extends ViewDataBinding {
  protected LoginViewInputSmsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
