/*
 * Holds the views of the order confirmation layout as public final fields and offers static
 * factories that either inflate R.layout.ott_fragment_order_confirmation or attach to a view
 * already inflated from it. Every factory ends in the data binding library, which builds a
 * concrete subclass; that subclass finds the views in the tree and hands them to the protected
 * constructor. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Callers read and
 * change the views through the fields, and the class keeps no other state of its own.
 */
package com.selvizo.ottpackage.databinding;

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

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.ottpackage.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.selvizo.widgetbusiness.payment.IWPaymentViewNew;

/**
 * Abstract because view lookup and the binding pass live in the subclass; instances come only from
 * the factories below or from the subclass constructor.
 */
public abstract class OttFragmentOrderConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final CurrencySymbolView cartOfferPrice;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final LinearLayout llAdditionalServices;

  @NonNull
  public final LinearLayout llLoginId;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llRecipientMobile;

  @NonNull
  public final LinearLayout llYourNumberLayout;

  @NonNull
  public final IWPaymentViewNew paymentView;

  @NonNull
  public final ImageView recipientMobileLine;

  @NonNull
  public final TermsAndConditionsLayout tcLayout;

  @NonNull
  public final TermsAndConditionsLayout tcLayout2;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvMobileNumberTitle;

  @NonNull
  public final IWNumberRichTextView tvNumber;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOneTimeFee;

  @NonNull
  public final IWNumberRichTextView tvRecipientMobileNumber;

  @NonNull
  public final TextView tvRecipientTitle;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final ImageView viewAdditional;

  /**
   * Receives views the subclass has already located, so the parameter order must match the cast
   * order in the subclass's super call, or a field would point at the wrong view or a cast would
   * fail. _localFieldCount sizes the base class's table of observed fields, and the subclass
   * passes 0.
   */
  protected OttFragmentOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomOperateView bottomOperateView, CurrencySymbolView cartOfferPrice,
      ImageView ivTopArrow, LinearLayout llAdditionalServices, LinearLayout llLoginId,
      LinearLayout llMoney, LinearLayout llRecipientMobile, LinearLayout llYourNumberLayout,
      IWPaymentViewNew paymentView, ImageView recipientMobileLine,
      TermsAndConditionsLayout tcLayout, TermsAndConditionsLayout tcLayout2, TextView tvAdditional,
      TextView tvMobileNumberTitle, IWNumberRichTextView tvNumber, TextView tvOfferName,
      TextView tvOneTimeFee, IWNumberRichTextView tvRecipientMobileNumber,
      TextView tvRecipientTitle, TextView tvUnitType, ImageView viewAdditional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.cartOfferPrice = cartOfferPrice;
    this.ivTopArrow = ivTopArrow;
    this.llAdditionalServices = llAdditionalServices;
    this.llLoginId = llLoginId;
    this.llMoney = llMoney;
    this.llRecipientMobile = llRecipientMobile;
    this.llYourNumberLayout = llYourNumberLayout;
    this.paymentView = paymentView;
    this.recipientMobileLine = recipientMobileLine;
    this.tcLayout = tcLayout;
    this.tcLayout2 = tcLayout2;
    this.tvAdditional = tvAdditional;
    this.tvMobileNumberTitle = tvMobileNumberTitle;
    this.tvNumber = tvNumber;
    this.tvOfferName = tvOfferName;
    this.tvOneTimeFee = tvOneTimeFee;
    this.tvRecipientMobileNumber = tvRecipientMobileNumber;
    this.tvRecipientTitle = tvRecipientTitle;
    this.tvUnitType = tvUnitType;
    this.viewAdditional = viewAdditional;
  }

  @NonNull
  public static OttFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called; it
    // is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OttFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the typed binding; root lends
    // layout parameters to the top view even when attachToRoot is false.
    return ViewDataBinding.<OttFragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.ott_fragment_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static OttFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no container layout parameters and is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OttFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OttFragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.ott_fragment_order_confirmation, null, false, component);
  }

  public static OttFragmentOrderConfirmationBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OttFragmentOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's bind looks the binding up by layout ID; the cast assumes that lookup
    // returned this layout's binding.
    return (OttFragmentOrderConfirmationBinding)bind(component, view, R.layout.ott_fragment_order_confirmation);
  }
}
