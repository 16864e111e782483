/*
 * Gives the item_tt_my_register_type layout a binding type with no view fields, only a constructor
 * that forwards to ViewDataBinding.
 */
package com.selvizo.tt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_tt_my_register_type.
 */
public abstract class ItemTtMyRegisterTypeBinding extends ViewDataBinding {
  protected ItemTtMyRegisterTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
