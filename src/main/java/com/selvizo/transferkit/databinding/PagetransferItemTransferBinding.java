/*
 * Adds no view fields: the constructor only forwards the component, root and local field count to
 * ViewDataBinding, so the root is the only view reachable.
 */
package com.selvizo.transferkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagetransfer_item_transfer.
 */
public abstract class PagetransferItemTransferBinding extends ViewDataBinding {
  protected PagetransferItemTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
