/*
 * Declares the view references for the loan-history screen on top of ViewDataBinding. A concrete
 * subclass fills its fifteen public final fields once, through the protected constructor. Every
 * static factory ends in ViewDataBinding: inflateInternal for the pagekit_fragment_loan_history
 * layout, or bind for an existing view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers obtain instances
 * through these factories.
 */
package com.selvizo.loankit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.loankit.R;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PagekitFragmentLoanHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final CurrencySymbolView csLoanAmount;

  @NonNull
  public final ImageView ivIconPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout llStatus;

  @NonNull
  public final RelativeLayout relTopContent;

  @NonNull
  public final RecyclerView rvLoanHistory;

  @NonNull
  public final RecyclerView rvRepayHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final LinearLayout topInfoBg;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final RichTextView tvPhoneNumber;

  @NonNull
  public final View vLine;

  /**
   * Stores each view exactly as passed. The subclass supplies the views after casting them out of
   * its mapped array, and _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected PagekitFragmentLoanHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTopUp, CurrencySymbolView csLoanAmount, ImageView ivIconPhone,
      LinearLayout llPhone, RelativeLayout llStatus, RelativeLayout relTopContent,
      RecyclerView rvLoanHistory, RecyclerView rvRepayHistory, SmartRefreshLayout smartRefreshLayout,
      PageBaseTabLayout tabLayout, IWTitleBar titleBar, LinearLayout topInfoBg, TextView tvLoanAmount,
      RichTextView tvPhoneNumber, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTopUp = btnTopUp;
    this.csLoanAmount = csLoanAmount;
    this.ivIconPhone = ivIconPhone;
    this.llPhone = llPhone;
    this.llStatus = llStatus;
    this.relTopContent = relTopContent;
    this.rvLoanHistory = rvLoanHistory;
    this.rvRepayHistory = rvRepayHistory;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topInfoBg = topInfoBg;
    this.tvLoanAmount = tvLoanAmount;
    this.tvPhoneNumber = tvPhoneNumber;
    this.vLine = vLine;
  }

  @NonNull
  public static PagekitFragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so it returns null if none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitFragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands this layout id, root and attachToRoot to the base class, which inflates the layout and
    // binds the resulting tree.
    return ViewDataBinding.<PagekitFragmentLoanHistoryBinding>inflateInternal(inflater, R.layout.pagekit_fragment_loan_history, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitFragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitFragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, built with no parent and no attachment. The returned binding's root stays
    // standalone until the caller adds it to a container.
    return ViewDataBinding.<PagekitFragmentLoanHistoryBinding>inflateInternal(inflater, R.layout.pagekit_fragment_loan_history, null, false, component);
  }

  public static PagekitFragmentLoanHistoryBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate overloads before binding the existing
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitFragmentLoanHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from. The result is then cast
    // to this type.
    return (PagekitFragmentLoanHistoryBinding)bind(component, view, R.layout.pagekit_fragment_loan_history);
  }
}
