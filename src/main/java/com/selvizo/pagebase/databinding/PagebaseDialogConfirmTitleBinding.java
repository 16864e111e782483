/*
 * Abstract binding with no view fields; its constructor only passes the component, root and
 * observed-field count up to ViewDataBinding.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_dialog_confirm_title.
 */
public abstract class PagebaseDialogConfirmTitleBinding extends ViewDataBinding {
  protected PagebaseDialogConfirmTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
