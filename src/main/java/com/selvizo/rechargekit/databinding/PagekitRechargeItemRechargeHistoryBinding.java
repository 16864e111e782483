/*
 * Declares the view references and the history variable for the recharge history list item, and
 * leaves the value-to-view work to a subclass that implements setHistory. Callers get an instance
 * through the static inflate or bind methods, which pass this layout's resource id to the data
 * binding library, and then call setHistory. getHistory returns whatever was last set, or null.
 */
package com.selvizo.rechargekit.databinding;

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
import com.selvizo.rechargekit.R;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWSVGImageView;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

public abstract class PagekitRechargeItemRechargeHistoryBinding extends ViewDataBinding {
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

  /**
   * Holds the record last passed to setHistory. It is null until then, and getHistory returns it
   * unchanged.
   */
  @Bindable
  protected TopUpHistoryResp.RechargeList mHistory;

  /**
   * Receives the view instances the subclass has already resolved and stores them.
   * _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  protected PagekitRechargeItemRechargeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, CurrencySymbolView csAmount,
      IWViewReceiptView iWViewReceiptView, IWSVGImageView ivLogo,
      IWNumberRichTextView tvAccNbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.csAmount = csAmount;
    this.iWViewReceiptView = iWViewReceiptView;
    this.ivLogo = ivLogo;
    this.tvAccNbr = tvAccNbr;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Passing null makes the
   * next pass give both bound views null.
   */
  public abstract void setHistory(@Nullable TopUpHistoryResp.RechargeList history);

  @Nullable
  public TopUpHistoryResp.RechargeList getHistory() {
    return mHistory;
  }

  @NonNull
  public static PagekitRechargeItemRechargeHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so a custom component can only be supplied through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeItemRechargeHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PagekitRechargeItemRechargeHistoryBinding>inflateInternal(inflater, R.layout.pagekit_recharge_item_recharge_history, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitRechargeItemRechargeHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeItemRechargeHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params and the
    // caller must add it to a container.
    return ViewDataBinding.<PagekitRechargeItemRechargeHistoryBinding>inflateInternal(inflater, R.layout.pagekit_recharge_item_recharge_history, null, false, component);
  }

  @NonNull
  public static PagekitRechargeItemRechargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeItemRechargeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, so the view passed in must be the root of this item
    // layout.
    return (PagekitRechargeItemRechargeHistoryBinding)bind(component, view, R.layout.pagekit_recharge_item_recharge_history);
  }
}
