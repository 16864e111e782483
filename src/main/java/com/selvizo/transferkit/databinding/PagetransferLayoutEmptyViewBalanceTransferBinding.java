/*
 * Keeps the llRoot LinearLayout of the balance transfer empty layout as a non-null final field,
 * set once after ViewDataBinding has taken the root and local field count.
 */
package com.selvizo.transferkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagetransfer_layout_empty_view_balance_transfer.
 */
public abstract class PagetransferLayoutEmptyViewBalanceTransferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  protected PagetransferLayoutEmptyViewBalanceTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }
}
