/*
 * Exposes each view that has an id in the balance detail fragment layout as a public final field,
 * so code reaches the views through the binding rather than by searching the view tree. A subclass
 * finds the views and hands them to the protected constructor. Because the fields are final, that
 * constructor is the only place they are set.
 */
package com.selvizo.mybalancekit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

/**
 * Binding base for R.layout.mybalancekit_fragment_my_balance_detail_layout.
 */
public abstract class MybalancekitFragmentMyBalanceDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CurrencySymbolView csvPrice;

  @NonNull
  public final LinearLayout llContentBalance;

  @NonNull
  public final LinearLayout llShowPackage;

  @NonNull
  public final LinearLayout noDataMainLayout;

  @NonNull
  public final SubsInfoCardView purchaseView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final IWTitleBar titleBar2;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  protected MybalancekitFragmentMyBalanceDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencySymbolView csvPrice, LinearLayout llContentBalance,
      LinearLayout llShowPackage, LinearLayout noDataMainLayout, SubsInfoCardView purchaseView,
      RecyclerView rvAccount, RecyclerView rvContent, IWTitleBar titleBar2,
      IWThemeBackgroudView viewBg) {
    // The first three arguments go to ViewDataBinding, and the views are stored only after it; the
    // @NonNull marks are not checked here, so a null passed in is stored as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.csvPrice = csvPrice;
    this.llContentBalance = llContentBalance;
    this.llShowPackage = llShowPackage;
    this.noDataMainLayout = noDataMainLayout;
    this.purchaseView = purchaseView;
    this.rvAccount = rvAccount;
    this.rvContent = rvContent;
    this.titleBar2 = titleBar2;
    this.viewBg = viewBg;
  }
}
