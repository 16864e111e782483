/*
 * Abstract binding type for a layout that exposes no child views, only the root, so its
 * constructor just forwards its three arguments to ViewDataBinding.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_dialog_terms_privacy.
 */
public abstract class PagebaseDialogTermsPrivacyBinding extends ViewDataBinding {
  protected PagebaseDialogTermsPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
