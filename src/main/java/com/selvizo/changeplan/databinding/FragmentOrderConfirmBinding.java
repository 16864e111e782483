/*
 * Declares the view fields of the order confirmation layout as a data binding base class, holding
 * twenty-nine views that a subclass passes to the protected constructor in a fixed order. Each
 * view is stored once in a public final field, so callers read views directly and cannot replace
 * them. The static inflate and bind factories pass fragment_order_confirm to ViewDataBinding, and
 * the overloads without a component argument supply DataBindingUtil's default component.
 */
package com.selvizo.changeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.changeplan.R;
import com.selvizo.widgetbusiness.TermsAndConditionsLayout;
import com.selvizo.widgetbusiness.addoninput.DefaultInputEditTextView;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.selvizo.widgetbusiness.payment.IWPaymentViewNew;

public abstract class FragmentOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final CurrencySymbolView csvBalancePlanNew;

  @NonNull
  public final CurrencySymbolView csvBalancePlanOld;

  @NonNull
  public final CurrencySymbolView csvTotalAmountPrice;

  @NonNull
  public final DefaultInputEditTextView inputPromoCode;

  @NonNull
  public final DefaultInputEditTextView inputReferralCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPlanNew;

  @NonNull
  public final ImageView ivPlanOld;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llOldPlan;

  @NonNull
  public final LinearLayout llPriceNew;

  @NonNull
  public final LinearLayout llPriceOld;

  /**
   * Its type is RelativeLayout, unlike the LinearLayout fields around it, so casts of it or of its
   * layout parameters must use RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout llTotalAmountDue;

  @NonNull
  public final IWPaymentViewNew paymentView;

  @NonNull
  public final LinearLayout relDeposit;

  @NonNull
  public final RecyclerView rvDepositAndOrderFee;

  @NonNull
  public final TermsAndConditionsLayout tcLayout;

  @NonNull
  public final TextView tvAccNbr;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDepositInfoTips;

  @NonNull
  public final TextView tvNewPlan;

  @NonNull
  public final TextView tvNewPlanLabel;

  @NonNull
  public final TextView tvNewPlanPrice;

  @NonNull
  public final TextView tvPlanNew;

  @NonNull
  public final TextView tvPlanOld;

  @NonNull
  public final TextView tvRentNew;

  @NonNull
  public final TextView tvRentOld;

  @NonNull
  public final TextView tvTotalAmountDue;

  /**
   * Arguments are matched by position only; with eleven TextViews, five LinearLayouts, three
   * CurrencySymbolViews, three ImageViews and two DefaultInputEditTextViews, a swap within any of
   * these groups compiles and silently stores a view under the wrong name.
   */
  protected FragmentOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomOperateView bottomOperateView, CurrencySymbolView csvBalancePlanNew,
      CurrencySymbolView csvBalancePlanOld, CurrencySymbolView csvTotalAmountPrice,
      DefaultInputEditTextView inputPromoCode, DefaultInputEditTextView inputReferralCode,
      ImageView ivPhone, ImageView ivPlanNew, ImageView ivPlanOld, LinearLayout llCollection,
      LinearLayout llOldPlan, LinearLayout llPriceNew, LinearLayout llPriceOld,
      RelativeLayout llTotalAmountDue, IWPaymentViewNew paymentView, LinearLayout relDeposit,
      RecyclerView rvDepositAndOrderFee, TermsAndConditionsLayout tcLayout, TextView tvAccNbr,
      TextView tvData, TextView tvDepositInfoTips, TextView tvNewPlan, TextView tvNewPlanLabel,
      TextView tvNewPlanPrice, TextView tvPlanNew, TextView tvPlanOld, TextView tvRentNew,
      TextView tvRentOld, TextView tvTotalAmountDue) {
    // _localFieldCount tells ViewDataBinding how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.csvBalancePlanNew = csvBalancePlanNew;
    this.csvBalancePlanOld = csvBalancePlanOld;
    this.csvTotalAmountPrice = csvTotalAmountPrice;
    this.inputPromoCode = inputPromoCode;
    this.inputReferralCode = inputReferralCode;
    this.ivPhone = ivPhone;
    this.ivPlanNew = ivPlanNew;
    this.ivPlanOld = ivPlanOld;
    this.llCollection = llCollection;
    this.llOldPlan = llOldPlan;
    this.llPriceNew = llPriceNew;
    this.llPriceOld = llPriceOld;
    this.llTotalAmountDue = llTotalAmountDue;
    this.paymentView = paymentView;
    this.relDeposit = relDeposit;
    this.rvDepositAndOrderFee = rvDepositAndOrderFee;
    this.tcLayout = tcLayout;
    this.tvAccNbr = tvAccNbr;
    this.tvData = tvData;
    this.tvDepositInfoTips = tvDepositInfoTips;
    this.tvNewPlan = tvNewPlan;
    this.tvNewPlanLabel = tvNewPlanLabel;
    this.tvNewPlanPrice = tvNewPlanPrice;
    this.tvPlanNew = tvPlanNew;
    this.tvPlanOld = tvPlanOld;
    this.tvRentNew = tvRentNew;
    this.tvRentOld = tvRentOld;
    this.tvTotalAmountDue = tvTotalAmountDue;
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters and returns a detached tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderConfirmBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal's result is typed by the generic argument, so the layout id must be the one
    // this binding class was built for.
    return ViewDataBinding.<FragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderConfirmBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_order_confirm, null, false, component);
  }

  public static FragmentOrderConfirmBinding bind(View view) {
    // Wraps a view already inflated from fragment_order_confirm instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmBinding bind(View view, Object component) {
    // The cast assumes view is the root of fragment_order_confirm.
    return (FragmentOrderConfirmBinding)bind(component, view, R.layout.fragment_order_confirm);
  }
}
