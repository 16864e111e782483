/*
 * Gives the item_process_dialog layout a binding type with no view fields, only a constructor that
 * forwards to ViewDataBinding.
 */
package com.selvizo.tt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_process_dialog.
 */
public abstract class ItemProcessDialogBinding extends ViewDataBinding {
  protected ItemProcessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
