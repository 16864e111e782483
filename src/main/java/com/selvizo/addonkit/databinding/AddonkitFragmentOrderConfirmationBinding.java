/*
 * Declares the typed view handles for the order confirmation layout and the factory methods that
 * create a binding for it. Every inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.addonkit_fragment_order_confirmation. The overloads without a component argument pass
 * DataBindingUtil's default component. The constructor is protected, so instances come from those
 * factories, which return the concrete subclass that pulls each view out of the mapped bindings
 * array and passes it here in parameter order.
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
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;

/**
 * Every view field is final and set once in the constructor, so callers can keep references to
 * them for the binding's lifetime.
 */
public abstract class AddonkitFragmentOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final CurrencySymbolView cartBondPrice;

  @NonNull
  public final CurrencySymbolView cartOfferPrice;

  @NonNull
  public final CurrencySymbolView csvTotalAmountPrice;

  @NonNull
  public final LinearLayout llAdditionalServices;

  @NonNull
  public final LinearLayout llBond;

  @NonNull
  public final LinearLayout llProrateFeeTips;

  @NonNull
  public final LinearLayout llRecipientMobile;

  /**
   * Typed as RelativeLayout despite the ll prefix, so casts and layout params for it must use
   * RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout llTotalAmountDue;

  @NonNull
  public final LinearLayout llYourNumberLayout;

  @NonNull
  public final LinearLayout llYourPurchaseLayout;

  @NonNull
  public final ImageView recipientMobileLine;

  @NonNull
  public final RecyclerView rvAdditionalServices;

  @NonNull
  public final RecyclerView rvMethodList;

  @NonNull
  public final RecyclerView rvProrateFeeList;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final IWNumberRichTextView tvNumber;

  @NonNull
  public final TextView tvOfferMsg;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final IWNumberRichTextView tvRecipientMobileNumber;

  @NonNull
  public final TextView tvTotalAmountDue;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final TextView tvYourPurchase;

  @NonNull
  public final ImageView viewAdditional;

  /**
   * Parameter order is a contract with the subclass, which passes views by position. Swapping two
   * parameters of the same type still compiles but silently binds the wrong view to each field.
   */
  protected AddonkitFragmentOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomOperateView bottomOperateView, CurrencySymbolView cartBondPrice,
      CurrencySymbolView cartOfferPrice, CurrencySymbolView csvTotalAmountPrice,
      LinearLayout llAdditionalServices, LinearLayout llBond, LinearLayout llProrateFeeTips,
      LinearLayout llRecipientMobile, RelativeLayout llTotalAmountDue, LinearLayout llYourNumberLayout,
      LinearLayout llYourPurchaseLayout, ImageView recipientMobileLine,
      RecyclerView rvAdditionalServices, RecyclerView rvMethodList, RecyclerView rvProrateFeeList,
      TextView tvAdditional, TextView tvDeposit, IWNumberRichTextView tvNumber,
      TextView tvOfferMsg, TextView tvOfferName, IWNumberRichTextView tvRecipientMobileNumber,
      TextView tvTotalAmountDue, TextView tvUnitType, TextView tvYourPurchase,
      ImageView viewAdditional) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.cartBondPrice = cartBondPrice;
    this.cartOfferPrice = cartOfferPrice;
    this.csvTotalAmountPrice = csvTotalAmountPrice;
    this.llAdditionalServices = llAdditionalServices;
    this.llBond = llBond;
    this.llProrateFeeTips = llProrateFeeTips;
    this.llRecipientMobile = llRecipientMobile;
    this.llTotalAmountDue = llTotalAmountDue;
    this.llYourNumberLayout = llYourNumberLayout;
    this.llYourPurchaseLayout = llYourPurchaseLayout;
    this.recipientMobileLine = recipientMobileLine;
    this.rvAdditionalServices = rvAdditionalServices;
    this.rvMethodList = rvMethodList;
    this.rvProrateFeeList = rvProrateFeeList;
    this.tvAdditional = tvAdditional;
    this.tvDeposit = tvDeposit;
    this.tvNumber = tvNumber;
    this.tvOfferMsg = tvOfferMsg;
    this.tvOfferName = tvOfferName;
    this.tvRecipientMobileNumber = tvRecipientMobileNumber;
    this.tvTotalAmountDue = tvTotalAmountDue;
    this.tvUnitType = tvUnitType;
    this.tvYourPurchase = tvYourPurchase;
    this.viewAdditional = viewAdditional;
  }

  @NonNull
  public static AddonkitFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddonkitFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<AddonkitFragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.addonkit_fragment_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static AddonkitFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddonkitFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view with no parent layout parameters.
    return ViewDataBinding.<AddonkitFragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.addonkit_fragment_order_confirmation, null, false, component);
  }

  public static AddonkitFragmentOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddonkitFragmentOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind is resolved against this layout id, and its result is cast to this
    // type.
    return (AddonkitFragmentOrderConfirmationBinding)bind(component, view, R.layout.addonkit_fragment_order_confirmation);
  }
}
