/*
 * Abstract binding for a layout that exposes no views. It only forwards the component, root and
 * local field count to the base class.
 */
package com.selvizo.changeplan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_deposit_and_order.
 */
public abstract class ItemDepositAndOrderBinding extends ViewDataBinding {
  protected ItemDepositAndOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
