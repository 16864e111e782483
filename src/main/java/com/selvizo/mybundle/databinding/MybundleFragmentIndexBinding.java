/*
 * Exposes eighteen views of the bundle index fragment layout as public final, non-null fields.
 * Among them are a title bar, a PageBaseTabLayout, a SmartRefreshLayout, a RecyclerView and eight
 * text views. A subclass finds these views and passes them in constructor order. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding and stores each
 * view unchanged.
 */
package com.selvizo.mybundle.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;

/**
 * Binding base for R.layout.mybundle_fragment_index.
 */
public abstract class MybundleFragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMyContract;

  @NonNull
  public final LinearLayout llSubs;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout relTopAccount;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlProducts;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvAgreementDate;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvMyBill;

  @NonNull
  public final TextView tvMyContract;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvSubscriberStatus;

  @NonNull
  public final View viewBg;

  /**
   * Eighteen view parameters follow the three base arguments and are taken by position. Many share
   * the TextView type, so a swapped argument would compile and store a view in the wrong field.
   */
  protected MybundleFragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout llMyContract, LinearLayout llSubs, LinearLayout llTab,
      RelativeLayout relTopAccount, RecyclerView rvList, SmartRefreshLayout srlProducts,
      PageBaseTabLayout tabLayout, IWTitleBar titleBar, TextView tvAccountTitle,
      TextView tvAccountValue, TextView tvAgreementDate, TextView tvEffectiveDate, TextView tvMyBill,
      TextView tvMyContract, TextView tvOfferName, TextView tvSubscriberStatus, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llMyContract = llMyContract;
    this.llSubs = llSubs;
    this.llTab = llTab;
    this.relTopAccount = relTopAccount;
    this.rvList = rvList;
    this.srlProducts = srlProducts;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAccountValue = tvAccountValue;
    this.tvAgreementDate = tvAgreementDate;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvMyBill = tvMyBill;
    this.tvMyContract = tvMyContract;
    this.tvOfferName = tvOfferName;
    this.tvSubscriberStatus = tvSubscriberStatus;
    this.viewBg = viewBg;
  }
}
