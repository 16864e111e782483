/*
 * Abstract binding type for the dialog_bind_or_sign_up layout; it holds no fields and forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.selvizo.loginkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dialog_bind_or_sign_up.
 */
public abstract class DialogBindOrSignUpBinding extends ViewDataBinding {
  protected DialogBindOrSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
