/*
 * Adds no view fields to ViewDataBinding; DialogFamilyConfirmDialogBindingImpl maps only the root
 * view and passes nothing else in.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dialog_family_confirm_dialog.
 */
public abstract class DialogFamilyConfirmDialogBinding extends ViewDataBinding {
  protected DialogFamilyConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
