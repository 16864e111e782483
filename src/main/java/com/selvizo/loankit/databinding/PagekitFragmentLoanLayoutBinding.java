/*
 * Declares the view references for the main loan screen on top of ViewDataBinding. A concrete
 * subclass sets the twenty-two public final fields once through the protected constructor. The
 * static factories follow the same pattern as the loan-history binding: inflate overloads go
 * through ViewDataBinding.inflateInternal with pagekit_fragment_loan_layout, and bind overloads go
 * through the base bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.loankit.databinding;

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
import com.selvizo.loankit.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.amountcard.AmountCard;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

public abstract class PagekitFragmentLoanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AmountCard balanceAmountCardView;

  @NonNull
  public final IWButton btnAirtime;

  @NonNull
  public final CurrencySymbolView csServiceCharge;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llBalanceLoan;

  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llSetData;

  @NonNull
  public final LinearLayout llSmsLoan;

  @NonNull
  public final LinearLayout llUnpaidLoanAmount;

  @NonNull
  public final CurrencySymbolView price;

  @NonNull
  public final SubsInfoCardView purchaseView;

  @NonNull
  public final RecyclerView rcEmptyLayout;

  @NonNull
  public final LinearLayout rlBottomBtn;

  @NonNull
  public final AmountCard smsAmountCardView;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final LinearLayout tipsLoanAlready;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvSmsAmountHint;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * Assigns each argument unchanged. Several arguments share a type (two AmountCard, two
   * CurrencySymbolView, eight LinearLayout and two TextView values), so a subclass that swaps two
   * of them still compiles but puts views in the wrong fields.
   */
  protected PagekitFragmentLoanLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmountCard balanceAmountCardView, IWButton btnAirtime,
      CurrencySymbolView csServiceCharge, ImageView ivBackground, LinearLayout llBalanceLoan,
      PagebaseLayoutViewEmptySubsLayoutBinding llEmpty, LinearLayout llEmptyData,
      LinearLayout llServiceCharge, LinearLayout llSetData, LinearLayout llSmsLoan,
      LinearLayout llUnpaidLoanAmount, CurrencySymbolView price, SubsInfoCardView purchaseView,
      RecyclerView rcEmptyLayout, LinearLayout rlBottomBtn, AmountCard smsAmountCardView,
      PageBaseTabLayout tabLayout, LinearLayout tipsLoanAlready, IWTitleBar titleBar,
      TextView tvAmountHint, TextView tvSmsAmountHint, IWThemeBackgroudView viewBg) {
    // Passes the component, the root and the observable-field count to the base class before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceAmountCardView = balanceAmountCardView;
    this.btnAirtime = btnAirtime;
    this.csServiceCharge = csServiceCharge;
    this.ivBackground = ivBackground;
    this.llBalanceLoan = llBalanceLoan;
    this.llEmpty = llEmpty;
    this.llEmptyData = llEmptyData;
    this.llServiceCharge = llServiceCharge;
    this.llSetData = llSetData;
    this.llSmsLoan = llSmsLoan;
    this.llUnpaidLoanAmount = llUnpaidLoanAmount;
    this.price = price;
    this.purchaseView = purchaseView;
    this.rcEmptyLayout = rcEmptyLayout;
    this.rlBottomBtn = rlBottomBtn;
    this.smsAmountCardView = smsAmountCardView;
    this.tabLayout = tabLayout;
    this.tipsLoanAlready = tipsLoanAlready;
    this.titleBar = titleBar;
    this.tvAmountHint = tvAmountHint;
    this.tvSmsAmountHint = tvSmsAmountHint;
    this.viewBg = viewBg;
  }

  @NonNull
  public static PagekitFragmentLoanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on each call, so a component set later through
    // DataBindingUtil is picked up by later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitFragmentLoanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to the base class with this screen's layout id, passing root
    // and attachToRoot through unchanged.
    return ViewDataBinding.<PagekitFragmentLoanLayoutBinding>inflateInternal(inflater, R.layout.pagekit_fragment_loan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitFragmentLoanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitFragmentLoanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<PagekitFragmentLoanLayoutBinding>inflateInternal(inflater, R.layout.pagekit_fragment_loan_layout, null, false, component);
  }

  public static PagekitFragmentLoanLayoutBinding bind(@NonNull View view) {
    // Applies the same default-component lookup before binding a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitFragmentLoanLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from. The result is then cast
    // to this type.
    return (PagekitFragmentLoanLayoutBinding)bind(component, view, R.layout.pagekit_fragment_loan_layout);
  }
}
