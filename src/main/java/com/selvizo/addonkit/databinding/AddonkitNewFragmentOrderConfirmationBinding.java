/*
 * Holds typed references to the views of the order confirmation layout. It creates them either by
 * inflating addonkit_new_fragment_order_confirmation or by wrapping a view already inflated from
 * it. Each public inflate and bind overload fills in DataBindingUtil's default component and
 * forwards to its deprecated sibling, which hands this layout's resource id to ViewDataBinding.
 * The constructor only stores the views it receives. Finding them in the view tree is left to the
 * concrete subclass, which must pass them in the same order as the parameter list.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.addonkit.R;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.selvizo.widgetbusiness.payment.IWPaymentViewNew;

public abstract class AddonkitNewFragmentOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final CurrencySymbolView csvTotalAmountPrice;

  @NonNull
  public final CurrencySymbolView cvsOrderRentSum;

  @NonNull
  public final CurrencySymbolView cvsSubsRentSum;

  @NonNull
  public final LinearLayout llAdditionalServices;

  @NonNull
  public final LinearLayout llBond;

  @NonNull
  public final LinearLayout llOrderRentSum;

  @NonNull
  public final LinearLayout llProrateFeeTips;

  @NonNull
  public final LinearLayout llRecipientMobile;

  @NonNull
  public final LinearLayout llSubsRentSum;

  /**
   * Declared as a RelativeLayout even though the name starts with ll, so code that treats it as a
   * LinearLayout would fail with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTotalAmountDue;

  @NonNull
  public final LinearLayout llYourNumberLayout;

  @NonNull
  public final IWPaymentViewNew paymentView;

  @NonNull
  public final ImageView recipientMobileLine;

  @NonNull
  public final LinearLayout relDeposit;

  @NonNull
  public final RecyclerView rvAdditionalServices;

  @NonNull
  public final RecyclerView rvOneTimeExpenseList;

  @NonNull
  public final TermsAndConditionsLayout tcLayout;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvDepositTips;

  @NonNull
  public final TextView tvMobileNumberTitle;

  /**
   * Typed as the rich number view rather than a plain TextView, as is tvRecipientMobileNumber.
   */
  @NonNull
  public final IWNumberRichTextView tvNumber;

  @NonNull
  public final TextView tvOrderRentSum;

  @NonNull
  public final IWNumberRichTextView tvRecipientMobileNumber;

  @NonNull
  public final TextView tvRecipientTitle;

  @NonNull
  public final TextView tvSubsRentSum;

  @NonNull
  public final TextView tvTotalAmountDue;

  @NonNull
  public final ImageView viewAdditional;

  /**
   * Parameters arrive in alphabetical field order and are assigned one to one. A caller that swaps
   * two arguments of the same type, such as the three CurrencySymbolView ones, still compiles but
   * wires the wrong view to the field.
   */
  protected AddonkitNewFragmentOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomOperateView bottomOperateView,
      CurrencySymbolView csvTotalAmountPrice, CurrencySymbolView cvsOrderRentSum,
      CurrencySymbolView cvsSubsRentSum, LinearLayout llAdditionalServices, LinearLayout llBond,
      LinearLayout llOrderRentSum, LinearLayout llProrateFeeTips, LinearLayout llRecipientMobile,
      LinearLayout llSubsRentSum, RelativeLayout llTotalAmountDue, LinearLayout llYourNumberLayout,
      IWPaymentViewNew paymentView, ImageView recipientMobileLine, LinearLayout relDeposit,
      RecyclerView rvAdditionalServices, RecyclerView rvOneTimeExpenseList,
      TermsAndConditionsLayout tcLayout, TextView tvAdditional, TextView tvDepositTips,
      TextView tvMobileNumberTitle, IWNumberRichTextView tvNumber, TextView tvOrderRentSum,
      IWNumberRichTextView tvRecipientMobileNumber, TextView tvRecipientTitle,
      TextView tvSubsRentSum, TextView tvTotalAmountDue, ImageView viewAdditional) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.csvTotalAmountPrice = csvTotalAmountPrice;
    this.cvsOrderRentSum = cvsOrderRentSum;
    this.cvsSubsRentSum = cvsSubsRentSum;
    this.llAdditionalServices = llAdditionalServices;
    this.llBond = llBond;
    this.llOrderRentSum = llOrderRentSum;
    this.llProrateFeeTips = llProrateFeeTips;
    this.llRecipientMobile = llRecipientMobile;
    this.llSubsRentSum = llSubsRentSum;
    this.llTotalAmountDue = llTotalAmountDue;
    this.llYourNumberLayout = llYourNumberLayout;
    this.paymentView = paymentView;
    this.recipientMobileLine = recipientMobileLine;
    this.relDeposit = relDeposit;
    this.rvAdditionalServices = rvAdditionalServices;
    this.rvOneTimeExpenseList = rvOneTimeExpenseList;
    this.tcLayout = tcLayout;
    this.tvAdditional = tvAdditional;
    this.tvDepositTips = tvDepositTips;
    this.tvMobileNumberTitle = tvMobileNumberTitle;
    this.tvNumber = tvNumber;
    this.tvOrderRentSum = tvOrderRentSum;
    this.tvRecipientMobileNumber = tvRecipientMobileNumber;
    this.tvRecipientTitle = tvRecipientTitle;
    this.tvSubsRentSum = tvSubsRentSum;
    this.tvTotalAmountDue = tvTotalAmountDue;
    this.viewAdditional = viewAdditional;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root the view stays
   * detached.
   */
  @NonNull
  public static AddonkitNewFragmentOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitNewFragmentOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id ties this class to its XML: inflateInternal inflates that layout and
    // returns the binding created for it, cast to this type.
    return ViewDataBinding.<AddonkitNewFragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.addonkit_new_fragment_order_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static AddonkitNewFragmentOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitNewFragmentOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, no parent layout params are applied to the inflated root view.
    return ViewDataBinding.<AddonkitNewFragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.addonkit_new_fragment_order_confirmation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one.
   */
  public static AddonkitNewFragmentOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddonkitNewFragmentOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast without a check, so the view must come from this layout.
    return (AddonkitNewFragmentOrderConfirmationBinding)bind(component, view, R.layout.addonkit_new_fragment_order_confirmation);
  }
}
