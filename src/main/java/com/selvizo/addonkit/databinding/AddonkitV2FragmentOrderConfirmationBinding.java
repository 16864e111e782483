/*
 * Gives typed access to the views of the addonkit_v2_fragment_order_confirmation layout, covering
 * rent sums, promo and referral inputs, payment, terms and the bottom action bar. A subclass finds
 * each view and hands it to the protected constructor. The constructor stores each one in a public
 * final field, so callers never search the view tree again. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which builds the binding for that layout. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one explicitly.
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
import com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.selvizo.widgetbusiness.payment.IWPaymentViewNew;

/**
 * Suppresses the warnings raised where the non-deprecated factories call the deprecated
 * component-taking overloads of this same class.
 */
@SuppressWarnings("deprecation")
public abstract class AddonkitV2FragmentOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final CurrencySymbolView csvTotalAmountPrice;

  @NonNull
  public final CurrencySymbolView cvsOrderRentSum;

  @NonNull
  public final CurrencySymbolView cvsSubsRentSum;

  @NonNull
  public final DefaultInputEditTextView inputPromoCode;

  @NonNull
  public final DefaultInputEditTextView inputReferralCode;

  @NonNull
  public final ImageView ivCurrentChargeTips;

  /**
   * This is a plain View, unlike recipientMobileLine, which is an ImageView, so only View methods
   * are available here without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAdditionalServices;

  @NonNull
  public final LinearLayout llBond;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llOrderRentSum;

  @NonNull
  public final LinearLayout llProrateFeeTips;

  @NonNull
  public final LinearLayout llRecipientMobile;

  @NonNull
  public final LinearLayout llSubsRentSum;

  /**
   * Its type is RelativeLayout even though the neighbouring ll-prefixed fields are LinearLayout,
   * so casting it to LinearLayout would throw ClassCastException.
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
   * Stores each found view in its field, so the caller must pass the views in exactly this
   * parameter order. Views of the same type can be swapped with no compile or cast error. For
   * example, passing the subscription sum where cvsOrderRentSum is expected would put the order
   * total into the wrong CurrencySymbolView. _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  protected AddonkitV2FragmentOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomOperateView bottomOperateView,
      CurrencySymbolView csvTotalAmountPrice, CurrencySymbolView cvsOrderRentSum,
      CurrencySymbolView cvsSubsRentSum, DefaultInputEditTextView inputPromoCode,
      DefaultInputEditTextView inputReferralCode, ImageView ivCurrentChargeTips, View line,
      LinearLayout llAdditionalServices, LinearLayout llBond, LinearLayout llCollection,
      LinearLayout llOrderRentSum, LinearLayout llProrateFeeTips, LinearLayout llRecipientMobile,
      LinearLayout llSubsRentSum, RelativeLayout llTotalAmountDue,
      LinearLayout llYourNumberLayout, IWPaymentViewNew paymentView,
      ImageView recipientMobileLine, LinearLayout relDeposit, RecyclerView rvAdditionalServices,
      RecyclerView rvOneTimeExpenseList, TermsAndConditionsLayout tcLayout, TextView tvAdditional,
      TextView tvDepositTips, TextView tvMobileNumberTitle, IWNumberRichTextView tvNumber,
      TextView tvOrderRentSum, IWNumberRichTextView tvRecipientMobileNumber,
      TextView tvRecipientTitle, TextView tvSubsRentSum, TextView tvTotalAmountDue,
      ImageView viewAdditional) {
    // Java requires the superclass constructor to run first; it records the component, the root
    // view and the observed field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.csvTotalAmountPrice = csvTotalAmountPrice;
    this.cvsOrderRentSum = cvsOrderRentSum;
    this.cvsSubsRentSum = cvsSubsRentSum;
    this.inputPromoCode = inputPromoCode;
    this.inputReferralCode = inputReferralCode;
    this.ivCurrentChargeTips = ivCurrentChargeTips;
    this.line = line;
    this.llAdditionalServices = llAdditionalServices;
    this.llBond = llBond;
    this.llCollection = llCollection;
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

  @NonNull
  public static AddonkitV2FragmentOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitV2FragmentOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a non-null root and
    // false, root only supplies layout parameters for the layout's top view.
    return ViewDataBinding.<AddonkitV2FragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.addonkit_v2_fragment_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static AddonkitV2FragmentOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitV2FragmentOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the top view's layout_ attributes have no
    // parent to resolve against, and the caller must add the returned root to a container itself.
    return ViewDataBinding.<AddonkitV2FragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.addonkit_v2_fragment_order_confirmation, null, false, component);
  }

  public static AddonkitV2FragmentOrderConfirmationBinding bind(@NonNull View view) {
    // Use this for a view tree that already exists, such as one inflated elsewhere from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddonkitV2FragmentOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from addonkit_v2_fragment_order_confirmation; a
    // binding built for another layout is not this type.
    return (AddonkitV2FragmentOrderConfirmationBinding)bind(component, view, R.layout.addonkit_v2_fragment_order_confirmation);
  }
}
