/*
 * Declares typed references for the order confirmation layout and the static factory methods that
 * create them. The fields cover price and balance views, check icons, payment and
 * additional-service lists, number and offer texts, a bottom operate view, and containers for the
 * balance, credit, insufficient-balance and other-payment sections. Every inflate overload passes
 * the layout id to ViewDataBinding.inflateInternal, and the two overloads without a component use
 * DataBindingUtil's default one. Both bind overloads go through the base bind with the same id.
 * Each field is assigned once, in the protected constructor, by the subclass the library picks for
 * the layout.
 */
package com.selvizo.diykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.diykit.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;

public abstract class DiykitFragmentOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final CurrencySymbolView cartOfferPrice;

  @NonNull
  public final CurrencySymbolView countOfferPrice;

  @NonNull
  public final ImageView ivHook1;

  @NonNull
  public final ImageView ivHook2;

  @NonNull
  public final ImageView ivHookOtherPayment;

  @NonNull
  public final ImageView ivNumberHeader;

  @NonNull
  public final LinearLayout llAdditionalServices;

  @NonNull
  public final LinearLayout llAirtimeBalance;

  @NonNull
  public final LinearLayout llAirtimeCredit;

  @NonNull
  public final LinearLayout llInsufficientBalance;

  @NonNull
  public final LinearLayout llOtherPayment;

  @NonNull
  public final LinearLayout llYourNumberLayout;

  @NonNull
  public final LinearLayout llYourPurchaseLayout;

  @NonNull
  public final CurrencySymbolView rtvBalance;

  @NonNull
  public final RecyclerView rvAdditionalServices;

  @NonNull
  public final RecyclerView rvMethodList;

  @NonNull
  public final CurrencySymbolView textCurrentBalance;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final IWNumberRichTextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvOfferMsg;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOtherPaymentName;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final ImageView viewAdditional;

  /**
   * Takes 27 views by position, so the parameter order must match the order in which the subclass
   * supplies them. Many parameters share a type, such as LinearLayout, TextView, ImageView and
   * CurrencySymbolView, so a misordered argument would still compile but would bind the wrong
   * view.
   */
  protected DiykitFragmentOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomOperateView bottomOperateView,
      CurrencySymbolView cartOfferPrice, CurrencySymbolView countOfferPrice, ImageView ivHook1,
      ImageView ivHook2, ImageView ivHookOtherPayment, ImageView ivNumberHeader,
      LinearLayout llAdditionalServices, LinearLayout llAirtimeBalance,
      LinearLayout llAirtimeCredit, LinearLayout llInsufficientBalance,
      LinearLayout llOtherPayment, LinearLayout llYourNumberLayout,
      LinearLayout llYourPurchaseLayout, CurrencySymbolView rtvBalance,
      RecyclerView rvAdditionalServices, RecyclerView rvMethodList,
      CurrencySymbolView textCurrentBalance, TextView tvAdditional, TextView tvClick,
      IWNumberRichTextView tvNumber, TextView tvNumberTitle, TextView tvOfferMsg,
      TextView tvOfferName, TextView tvOtherPaymentName, TextView tvTip1, ImageView viewAdditional) {
    // _localFieldCount sizes the base class's table of observed fields; it comes from the subclass
    // and is not the number of views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.cartOfferPrice = cartOfferPrice;
    this.countOfferPrice = countOfferPrice;
    this.ivHook1 = ivHook1;
    this.ivHook2 = ivHook2;
    this.ivHookOtherPayment = ivHookOtherPayment;
    this.ivNumberHeader = ivNumberHeader;
    this.llAdditionalServices = llAdditionalServices;
    this.llAirtimeBalance = llAirtimeBalance;
    this.llAirtimeCredit = llAirtimeCredit;
    this.llInsufficientBalance = llInsufficientBalance;
    this.llOtherPayment = llOtherPayment;
    this.llYourNumberLayout = llYourNumberLayout;
    this.llYourPurchaseLayout = llYourPurchaseLayout;
    this.rtvBalance = rtvBalance;
    this.rvAdditionalServices = rvAdditionalServices;
    this.rvMethodList = rvMethodList;
    this.textCurrentBalance = textCurrentBalance;
    this.tvAdditional = tvAdditional;
    this.tvClick = tvClick;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvOfferMsg = tvOfferMsg;
    this.tvOfferName = tvOfferName;
    this.tvOtherPaymentName = tvOtherPaymentName;
    this.tvTip1 = tvTip1;
    this.viewAdditional = viewAdditional;
  }

  @NonNull
  public static DiykitFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default is used, so binding adapters
    // registered for the app apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiykitFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated view and does not become its parent.
    return ViewDataBinding.<DiykitFragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.diykit_fragment_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DiykitFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiykitFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root element are not applied until
    // the caller adds the view to a container.
    return ViewDataBinding.<DiykitFragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.diykit_fragment_order_confirmation, null, false, component);
  }

  public static DiykitFragmentOrderConfirmationBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiykitFragmentOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit layout id tells the base class which binding to build for the view, which is
    // why the cast to this type holds.
    return (DiykitFragmentOrderConfirmationBinding)bind(component, view, R.layout.diykit_fragment_order_confirmation);
  }
}
