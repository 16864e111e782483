/*
 * Abstract holder for the bill detail page layout, exposing a title bar, a month tab strip, two
 * recycler lists with their headings, a tip text and two background views as public final fields.
 * llNoData is itself a binding for an included empty-state layout, not a plain view, so its
 * contents are reached through it. A subclass must pass all ten members by position, in the
 * constructor's order.
 */
package com.selvizo.mybillv1kit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptyLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.titlebar.IWTitleBar;

/**
 * Binding base for R.layout.fragment_my_bill_detail_v1.
 */
public abstract class FragmentMyBillDetailV1Binding extends ViewDataBinding {
  @NonNull
  public final View billTipsBackground;

  /**
   * This is a nested binding rather than a view; the concrete subclass forwards lifecycle,
   * invalidate, pending checks and rebinds to it.
   */
  @NonNull
  public final PagebaseLayoutViewEmptyLayoutBinding llNoData;

  @NonNull
  public final RecyclerView rvBillDetail;

  @NonNull
  public final RecyclerView rvBillInformation;

  @NonNull
  public final PageBaseTabLayout rvMonth;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final TextView tvBillDetail;

  @NonNull
  public final TextView tvBillInformation;

  @NonNull
  public final TextView tvBillTips;

  @NonNull
  public final View viewBg;

  protected FragmentMyBillDetailV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View billTipsBackground, PagebaseLayoutViewEmptyLayoutBinding llNoData,
      RecyclerView rvBillDetail, RecyclerView rvBillInformation, PageBaseTabLayout rvMonth,
      IWTitleBar titleBar, TextView tvBillDetail, TextView tvBillInformation, TextView tvBillTips,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billTipsBackground = billTipsBackground;
    this.llNoData = llNoData;
    this.rvBillDetail = rvBillDetail;
    this.rvBillInformation = rvBillInformation;
    this.rvMonth = rvMonth;
    this.titleBar = titleBar;
    this.tvBillDetail = tvBillDetail;
    this.tvBillInformation = tvBillInformation;
    this.tvBillTips = tvBillTips;
    this.viewBg = viewBg;
  }
}
