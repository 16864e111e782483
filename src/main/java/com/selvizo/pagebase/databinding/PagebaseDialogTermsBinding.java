/*
 * Abstract binding with no views of its own; the constructor only forwards component, root and
 * observed-field count to ViewDataBinding.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_dialog_terms.
 */
public abstract class PagebaseDialogTermsBinding extends ViewDataBinding {
  protected PagebaseDialogTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
