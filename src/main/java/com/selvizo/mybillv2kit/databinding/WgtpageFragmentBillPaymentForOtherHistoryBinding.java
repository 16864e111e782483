/*
 * Abstract holder for the other-account payment history layout, exposing the history list and its
 * pull-to-refresh wrapper as public final fields. A subclass passes both views by position, in
 * this order, after the base arguments. Each field is set only in the constructor.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding base for R.layout.wgtpage_fragment_bill_payment_for_other_history.
 */
public abstract class WgtpageFragmentBillPaymentForOtherHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected WgtpageFragmentBillPaymentForOtherHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHistory, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistory = rvHistory;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
