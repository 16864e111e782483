/*
 * Abstract binding type for the login_view_input_mobile layout; it holds no view fields and hands
 * its constructor arguments unchanged to ViewDataBinding.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.login_view_input_mobile.
 */
public abstract class LoginViewInputMobileBinding extends ViewDataBinding {
  protected LoginViewInputMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
