/*
 * Adds no view fields of its own; the constructor just forwards the component, root and local
 * field count to ViewDataBinding.
 */
package com.selvizo.transferkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagetransfer_item_transfer_history.
 */
public abstract class PagetransferItemTransferHistoryBinding extends ViewDataBinding {
  protected PagetransferItemTransferHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
