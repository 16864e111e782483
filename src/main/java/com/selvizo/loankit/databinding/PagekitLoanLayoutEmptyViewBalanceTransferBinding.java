/*
 * Declares the abstract binding type for the balance-transfer empty-view layout. It exposes no
 * view fields, so its one constructor only passes the binding component, the root view and the
 * count of observed fields on to ViewDataBinding.
 */
package com.selvizo.loankit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagekit_loan_layout_empty_view_balance_transfer.
 */
public abstract class PagekitLoanLayoutEmptyViewBalanceTransferBinding extends ViewDataBinding {
  protected PagekitLoanLayoutEmptyViewBalanceTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
