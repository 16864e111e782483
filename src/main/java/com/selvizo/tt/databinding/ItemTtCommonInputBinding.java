/*
 * Gives the item_tt_common_input layout a binding type with no view fields; its constructor just
 * forwards to ViewDataBinding.
 */
package com.selvizo.tt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_tt_common_input.
 */
public abstract class ItemTtCommonInputBinding extends ViewDataBinding {
  protected ItemTtCommonInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
