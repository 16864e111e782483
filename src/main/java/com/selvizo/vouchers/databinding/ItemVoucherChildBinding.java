/*
 * Abstract ViewDataBinding for the voucher child item layout with no child view fields; the
 * constructor just forwards its three arguments.
 */
package com.selvizo.vouchers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_voucher_child.
 */
public abstract class ItemVoucherChildBinding extends ViewDataBinding {
  protected ItemVoucherChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
