/*
 * Gives typed access to the views of the wgtpage_fragment_bill_payment_history layout, through
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The object returned is whatever concrete binding the data binding library maps to
 * that id. The view fields are final and are filled once, in the constructor, from views the
 * subclass has already located.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selvizo.mybillv2kit.R;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;

public abstract class WgtpageFragmentBillPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IWNumberRichTextView tvNumber;

  @NonNull
  public final TipView tvTips;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  @NonNull
  public final IWThemeBackgroudView viewBg2;

  /**
   * A subclass passes views it has already resolved from the layout, and _localFieldCount tells
   * ViewDataBinding how many observable fields it will track. Arguments are matched by position,
   * not by name. viewBg and viewBg2 share a type, so swapping them would still compile but would
   * bind each field to the other view.
   */
  protected WgtpageFragmentBillPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      RecyclerView rvHistory, PageBaseTabLayout tabLayout, IWTitleBar titleBar, Toolbar toolbar,
      IWNumberRichTextView tvNumber, TipView tvTips, IWThemeBackgroudView viewBg,
      IWThemeBackgroudView viewBg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.rvHistory = rvHistory;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvNumber = tvNumber;
    this.tvTips = tvTips;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  /**
   * Same as the four-argument form, using the default component from DataBindingUtil. With
   * attachToRoot true the inflated view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static WgtpageFragmentBillPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageFragmentBillPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WgtpageFragmentBillPaymentHistoryBinding>inflateInternal(inflater, R.layout.wgtpage_fragment_bill_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static WgtpageFragmentBillPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageFragmentBillPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated with no parent to resolve its layout
    // parameters against. The caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<WgtpageFragmentBillPaymentHistoryBinding>inflateInternal(inflater, R.layout.wgtpage_fragment_bill_payment_history, null, false, component);
  }

  public static WgtpageFragmentBillPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtpageFragmentBillPaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding. The view
    // should be the root of a view inflated from this same layout.
    return (WgtpageFragmentBillPaymentHistoryBinding)bind(component, view, R.layout.wgtpage_fragment_bill_payment_history);
  }
}
