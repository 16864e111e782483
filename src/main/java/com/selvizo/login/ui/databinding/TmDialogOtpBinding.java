/*
 * Abstract binding type for the tm_dialog_otp layout; it adds no fields and passes its constructor
 * arguments to ViewDataBinding.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.tm_dialog_otp.
 */
public abstract class TmDialogOtpBinding extends ViewDataBinding {
  protected TmDialogOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
