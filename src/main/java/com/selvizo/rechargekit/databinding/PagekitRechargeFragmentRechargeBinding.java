/*
 * Holds typed references to the views of the recharge page layout: the title bar and scroll
 * container, the amount, subscriber and card views, and the empty-state, auto-reload and
 * next-button areas. One field, llEmpty, is the binding of an included layout rather than a view.
 * A subclass passes the views in parameter order to the protected constructor, which stores each
 * one in a public final field.
 */
package com.selvizo.rechargekit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.amountcard.AmountCard;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.selvizo.widgetbusiness.vccard.VcCardView;

/**
 * Binding base for R.layout.pagekit_recharge_fragment_recharge.
 */
public abstract class PagekitRechargeFragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AmountCard amoutCardView;

  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView ivAutoReload;

  /**
   * Typed as RelativeLayout despite the ll prefix, so code that reads it must use this type.
   */
  @NonNull
  public final RelativeLayout llAutoReload;

  /**
   * Holds the binding of the included layout, not a view, so that layout's views are reached
   * through the binding's own fields.
   */
  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final LinearLayout llNextLayout;

  @NonNull
  public final LinearLayout llNumberIsNotExist;

  @NonNull
  public final LinearLayout llPaymentOnlyStyle;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final LinearLayout llSetData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SubsInfoCardView subsInfoCardView;

  @NonNull
  public final LinearLayout tabMainLayout;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final TextView tvAutoReload;

  @NonNull
  public final TextView tvNumberIsNotExist;

  @NonNull
  public final TextView tvOnlyOneStyle;

  @NonNull
  public final TextView tvRechargeFirst;

  @NonNull
  public final TextView tvRechargeSecond;

  @NonNull
  public final VcCardView vcCardView;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * Twenty-four view and binding arguments follow the local field count. Several share a type,
   * such as the seven LinearLayouts and the five TextViews, so swapping two of them in a call
   * would compile but bind the wrong view.
   */
  protected PagekitRechargeFragmentRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmountCard amoutCardView, IWButton btnNext, ImageView imgBanner,
      ImageView ivAutoReload, RelativeLayout llAutoReload,
      PagebaseLayoutViewEmptySubsLayoutBinding llEmpty, LinearLayout llEmptyData,
      LinearLayout llNextLayout, LinearLayout llNumberIsNotExist, LinearLayout llPaymentOnlyStyle,
      LinearLayout llScrollContent, LinearLayout llSetData, NestedScrollView scrollView,
      SubsInfoCardView subsInfoCardView, LinearLayout tabMainLayout, TipView tipView,
      IWTitleBar titleBar, TextView tvAutoReload, TextView tvNumberIsNotExist,
      TextView tvOnlyOneStyle, TextView tvRechargeFirst, TextView tvRechargeSecond,
      VcCardView vcCardView, IWThemeBackgroudView viewBg) {
    // The local field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.amoutCardView = amoutCardView;
    this.btnNext = btnNext;
    this.imgBanner = imgBanner;
    this.ivAutoReload = ivAutoReload;
    this.llAutoReload = llAutoReload;
    // Each argument is stored as passed, with no null check here, so the NonNull marks depend on
    // the subclass.
    this.llEmpty = llEmpty;
    this.llEmptyData = llEmptyData;
    this.llNextLayout = llNextLayout;
    this.llNumberIsNotExist = llNumberIsNotExist;
    this.llPaymentOnlyStyle = llPaymentOnlyStyle;
    this.llScrollContent = llScrollContent;
    this.llSetData = llSetData;
    this.scrollView = scrollView;
    this.subsInfoCardView = subsInfoCardView;
    this.tabMainLayout = tabMainLayout;
    this.tipView = tipView;
    this.titleBar = titleBar;
    this.tvAutoReload = tvAutoReload;
    this.tvNumberIsNotExist = tvNumberIsNotExist;
    this.tvOnlyOneStyle = tvOnlyOneStyle;
    this.tvRechargeFirst = tvRechargeFirst;
    this.tvRechargeSecond = tvRechargeSecond;
    this.vcCardView = vcCardView;
    this.viewBg = viewBg;
  }
}
