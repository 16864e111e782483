/*
 * Abstract holder for the accounts payment history layout, exposing a title bar, a tab strip and
 * the history list as public final fields. A subclass must pass the three views in this order
 * after the base arguments, each cast to the type declared here.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.titlebar.IWTitleBar;

/**
 * Binding base for R.layout.wgtpage_fragment_bill_payment_for_accounts_history.
 */
public abstract class WgtpageFragmentBillPaymentForAccountsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final IWTitleBar titleBar;

  protected WgtpageFragmentBillPaymentForAccountsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHistory, PageBaseTabLayout tabLayout,
      IWTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }
}
