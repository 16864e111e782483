/*
 * Binding base for the terms-privacy dialog that exposes no view fields; its constructor passes
 * its arguments unchanged to ViewDataBinding.
 */
package com.selvizo.login.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dialog_terms_privacy.
 */
public abstract class DialogTermsPrivacyBinding extends ViewDataBinding {
  protected DialogTermsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
