/*
 * Abstract holder for the bill history page layout, covering a title bar and toolbar, a tab strip
 * in its own container, a pull-to-refresh wrapper, three recycler lists, tip rows and a number
 * text. includeErrorTip and llEmpty are bindings of included error-tip and empty-state layouts
 * rather than views, so their contents are reached through them. The constructor takes all
 * fourteen members by position, in the declared order after the base arguments. Each field is
 * assigned only there.
 */
package com.selvizo.mybillv1kit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.pagebase.databinding.PagebaseLayoutErrorTipBinding;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.titlebar.IWTitleBar;

/**
 * Binding base for R.layout.fragment_my_bill_history_v1.
 */
public abstract class FragmentMyBillHistoryV1Binding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; showing or hiding it works through its root view.
   */
  @NonNull
  public final PagebaseLayoutErrorTipBinding includeErrorTip;

  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final LinearLayout llRechargeHistoryTips;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvProducts1;

  @NonNull
  public final SmartRefreshLayout srlProducts;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RichTextView tvNumber;

  @NonNull
  public final TextView tvTip;

  /**
   * A subclass must cast each found view to the type listed here; a mismatch fails with a
   * ClassCastException when the page's binding is built.
   */
  protected FragmentMyBillHistoryV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, PagebaseLayoutErrorTipBinding includeErrorTip,
      PagebaseLayoutViewEmptySubsLayoutBinding llEmpty, LinearLayout llRechargeHistoryTips,
      LinearLayout llTabLayout, LinearLayout llTips, RecyclerView rvHistory, RecyclerView rvProducts,
      RecyclerView rvProducts1, SmartRefreshLayout srlProducts, PageBaseTabLayout tabLayout,
      IWTitleBar titleBar, Toolbar toolbar, RichTextView tvNumber, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeErrorTip = includeErrorTip;
    this.llEmpty = llEmpty;
    this.llRechargeHistoryTips = llRechargeHistoryTips;
    this.llTabLayout = llTabLayout;
    this.llTips = llTips;
    this.rvHistory = rvHistory;
    this.rvProducts = rvProducts;
    this.rvProducts1 = rvProducts1;
    this.srlProducts = srlProducts;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
  }
}
