/*
 * Exposes five views of wgtpage_item_payment_history_detail plus a bindable history value of type
 * TopUpHistoryResp.RechargeList. Storing that value is left to a subclass through the abstract
 * setHistory, while getHistory reads the protected mHistory field directly. The plain inflate and
 * bind overloads pass DataBindingUtil.getDefaultComponent() to deprecated twins, which hand the
 * layout id to the ViewDataBinding runtime to obtain the concrete binding.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.mybillv2kit.R;
import com.selvizo.repository.balance.recharge.entity.response.TopUpHistoryResp;

public abstract class WgtpageItemPaymentHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected TopUpHistoryResp.RechargeList mHistory;

  protected WgtpageItemPaymentHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCopy, ImageView ivLogo, TextView tvChannel,
      TextView tvPaymentMethod, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.tvChannel = tvChannel;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTime = tvTime;
  }

  /**
   * Abstract here, so what a new history does to the views depends on the subclass.
   */
  public abstract void setHistory(@Nullable TopUpHistoryResp.RechargeList history);

  @Nullable
  public TopUpHistoryResp.RechargeList getHistory() {
    return mHistory;
  }

  @NonNull
  public static WgtpageItemPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the MyBill binding's parent overload, root may be null; without a parent,
    // LayoutInflater ignores the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WgtpageItemPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WgtpageItemPaymentHistoryDetailBinding>inflateInternal(inflater, R.layout.wgtpage_item_payment_history_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WgtpageItemPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WgtpageItemPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WgtpageItemPaymentHistoryDetailBinding>inflateInternal(inflater, R.layout.wgtpage_item_payment_history_detail, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from wgtpage_item_payment_history_detail rather than inflating a
   * new one.
   */
  public static WgtpageItemPaymentHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WgtpageItemPaymentHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the runtime resolving the binding class from this layout id.
    return (WgtpageItemPaymentHistoryDetailBinding)bind(bindingComponent, view, R.layout.wgtpage_item_payment_history_detail);
  }
}
