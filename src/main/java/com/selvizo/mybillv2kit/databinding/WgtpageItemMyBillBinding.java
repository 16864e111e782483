/*
 * Holds typed references to the views of the wgtpage_item_my_bill layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The
 * constructor only stores the views a subclass hands it after resolving them from the view tree.
 * Each overload without a binding component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and those twins hand the layout id to the ViewDataBinding
 * runtime, which picks the concrete class. The fields are final and set once, so they stay fixed
 * for the life of the binding.
 */
package com.selvizo.mybillv2kit.databinding;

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

import com.github.mikephil.charting.charts.PieChart;
import com.selvizo.mybillv2kit.R;

/**
 * Abstract, so callers get a concrete instance only through inflate or bind, and the subclass does
 * the view lookup and the binding work.
 */
public abstract class WgtpageItemMyBillBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, not an ImageView, so it accepts text calls and not image calls.
   */
  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final LinearLayout llBillDetail;

  @NonNull
  public final LinearLayout llChartBillDetail;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout relOutstandingAmount;

  @NonNull
  public final RelativeLayout rlAdjustment;

  @NonNull
  public final RelativeLayout rlCurrentMonthTotal;

  @NonNull
  public final RelativeLayout rlDisputeCharge;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlOpeningBalance;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvAccountNumberTitle;

  @NonNull
  public final TextView tvAdjustment;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillAmountTitle;

  @NonNull
  public final TextView tvBillDueDate;

  /**
   * A separate view from tvBillDueDate; each is filled from its own slot by the subclass
   * constructor, so code that writes a due date must pick the right one.
   */
  @NonNull
  public final TextView tvBillDueDate1;

  @NonNull
  public final TextView tvBillDueDateTitle;

  @NonNull
  public final TextView tvBillMonth;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillNoTitle;

  @NonNull
  public final TextView tvBillOutstanding;

  @NonNull
  public final TextView tvBillTax;

  @NonNull
  public final TextView tvCurrentMonthTotal;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDisputeCharge;

  @NonNull
  public final TextView tvOpeningBalance;

  @NonNull
  public final TextView tvOutstandingAmount;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Arguments arrive in a fixed order that the subclass constructor must match one for one;
   * swapping two parameters of the same type would still compile but wire the wrong view to a
   * field. _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected WgtpageItemMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivArrow, ImageView ivLine, ImageView ivMoreArrow, LinearLayout llBillDetail,
      LinearLayout llChartBillDetail, LinearLayout llMore, PieChart pieChart,
      RelativeLayout relOutstandingAmount, RelativeLayout rlAdjustment,
      RelativeLayout rlCurrentMonthTotal, RelativeLayout rlDisputeCharge, RelativeLayout rlDownload,
      RelativeLayout rlOpeningBalance, RecyclerView rvDetail, TextView tvAccountNumber,
      TextView tvAccountNumberTitle, TextView tvAdjustment, TextView tvBillAmount,
      TextView tvBillAmountTitle, TextView tvBillDueDate, TextView tvBillDueDate1,
      TextView tvBillDueDateTitle, TextView tvBillMonth, TextView tvBillNo, TextView tvBillNoTitle,
      TextView tvBillOutstanding, TextView tvBillTax, TextView tvCurrentMonthTotal,
      TextView tvCustomer, TextView tvDetail, TextView tvDisputeCharge, TextView tvOpeningBalance,
      TextView tvOutstandingAmount, TextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivLine = ivLine;
    this.ivMoreArrow = ivMoreArrow;
    this.llBillDetail = llBillDetail;
    this.llChartBillDetail = llChartBillDetail;
    this.llMore = llMore;
    this.pieChart = pieChart;
    this.relOutstandingAmount = relOutstandingAmount;
    this.rlAdjustment = rlAdjustment;
    this.rlCurrentMonthTotal = rlCurrentMonthTotal;
    this.rlDisputeCharge = rlDisputeCharge;
    this.rlDownload = rlDownload;
    this.rlOpeningBalance = rlOpeningBalance;
    this.rvDetail = rvDetail;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAdjustment = tvAdjustment;
    this.tvBillAmount = tvBillAmount;
    this.tvBillAmountTitle = tvBillAmountTitle;
    this.tvBillDueDate = tvBillDueDate;
    this.tvBillDueDate1 = tvBillDueDate1;
    this.tvBillDueDateTitle = tvBillDueDateTitle;
    this.tvBillMonth = tvBillMonth;
    this.tvBillNo = tvBillNo;
    this.tvBillNoTitle = tvBillNoTitle;
    this.tvBillOutstanding = tvBillOutstanding;
    this.tvBillTax = tvBillTax;
    this.tvCurrentMonthTotal = tvCurrentMonthTotal;
    this.tvCustomer = tvCustomer;
    this.tvDetail = tvDetail;
    this.tvDisputeCharge = tvDisputeCharge;
    this.tvOpeningBalance = tvOpeningBalance;
    this.tvOutstandingAmount = tvOutstandingAmount;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WgtpageItemMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WgtpageItemMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets the runtime map the inflated tree to this binding type; the null
    // parent and false attach flag match the parentless form.
    return ViewDataBinding.<WgtpageItemMyBillBinding>inflateInternal(inflater, R.layout.wgtpage_item_my_bill, null, false, bindingComponent);
  }

  /**
   * Suits inflation inside a container such as a list, because the root's layout params are then
   * built for that parent.
   */
  @NonNull
  public static WgtpageItemMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WgtpageItemMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent during inflation; with false, parent
    // only shapes the layout params.
    return ViewDataBinding.<WgtpageItemMyBillBinding>inflateInternal(inflater, R.layout.wgtpage_item_my_bill, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from wgtpage_item_my_bill instead of inflating a new
   * one.
   */
  public static WgtpageItemMyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WgtpageItemMyBillBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the runtime resolving the binding class from the layout id passed here.
    return (WgtpageItemMyBillBinding)bind(bindingComponent, view, R.layout.wgtpage_item_my_bill);
  }
}
