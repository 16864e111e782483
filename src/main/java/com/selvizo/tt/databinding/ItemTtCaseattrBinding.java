/*
 * Gives the item_tt_caseattr layout a binding type without view fields, whose constructor only
 * forwards to ViewDataBinding.
 */
package com.selvizo.tt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_tt_caseattr.
 */
public abstract class ItemTtCaseattrBinding extends ViewDataBinding {
  protected ItemTtCaseattrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
