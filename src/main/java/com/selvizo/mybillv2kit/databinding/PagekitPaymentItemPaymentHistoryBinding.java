/*
 * Declares the data-bound layout for one payment history item: five view handles plus a bindable
 * history record whose fields feed the amount and account number views. Callers set the record
 * through setHistory, which the implementation overrides to store it and schedule a rebind.
 * getHistory returns whatever was last stored, or null before any set. The static inflate and bind
 * overloads all resolve to R.layout.pagekit_payment_item_payment_history, and the ones without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWSVGImageView;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

public abstract class PagekitPaymentItemPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CurrencySymbolView csAmount;

  @NonNull
  public final IWViewReceiptView iWViewReceiptView;

  @NonNull
  public final IWSVGImageView ivLogo;

  @NonNull
  public final IWNumberRichTextView tvAccNbr;

  @Bindable
  protected TopUpHistoryResp.RechargeList mHistory;

  /**
   * Views arrive already cast by the subclass, and this class stores them unchanged.
   */
  protected PagekitPaymentItemPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, CurrencySymbolView csAmount,
      IWViewReceiptView iWViewReceiptView, IWSVGImageView ivLogo, IWNumberRichTextView tvAccNbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.csAmount = csAmount;
    this.iWViewReceiptView = iWViewReceiptView;
    this.ivLogo = ivLogo;
    this.tvAccNbr = tvAccNbr;
  }

  /**
   * Abstract so that storing the record and marking it dirty happen together in the
   * implementation. Writing mHistory directly would skip the rebind.
   */
  public abstract void setHistory(@Nullable TopUpHistoryResp.RechargeList history);

  @Nullable
  public TopUpHistoryResp.RechargeList getHistory() {
    return mHistory;
  }

  @NonNull
  public static PagekitPaymentItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagekitPaymentItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PagekitPaymentItemPaymentHistoryBinding>inflateInternal(inflater, R.layout.pagekit_payment_item_payment_history, parent, attachToParent, component);
  }

  @NonNull
  public static PagekitPaymentItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagekitPaymentItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created unattached and without container layout params.
    return ViewDataBinding.<PagekitPaymentItemPaymentHistoryBinding>inflateInternal(inflater, R.layout.pagekit_payment_item_payment_history, null, false, component);
  }

  public static PagekitPaymentItemPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitPaymentItemPaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from pagekit_payment_item_payment_history.
    return (PagekitPaymentItemPaymentHistoryBinding)bind(component, view, R.layout.pagekit_payment_item_payment_history);
  }
}
