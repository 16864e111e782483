/*
 * Base binding for the "for accounts" bill page layout, exposing its id-bearing views as public
 * final fields fixed in the constructor. A concrete subclass builds it from a bindings array and
 * passes each view into the protected constructor. Callers obtain an instance through the static
 * inflate overloads, which inflate R.layout.wgtpage_fragment_mybill_for_accounts, or through bind
 * for a view already inflated from that layout. The overloads without a component argument
 * delegate with DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.mybillv2kit.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWSecondaryButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;

/**
 * Abstract so that the concrete subclass supplies the variable handling and the binding execution.
 */
public abstract class WgtpageFragmentMybillForAccountsBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and marked non-null, so callers read these
   * views directly without findViewById or null checks.
   */
  @NonNull
  public final RecyclerView barChart;

  @NonNull
  public final IWSecondaryButton btnManageAutoPay;

  /**
   * btnPay and btnPayOther are plain Buttons, unlike the IWSecondaryButton fields, so
   * widget-specific methods of that class are not available on them.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnPayOther;

  @NonNull
  public final IWSecondaryButton btnPaymentHistory;

  @NonNull
  public final IWSecondaryButton btnSignUpAutoPay;

  @NonNull
  public final CurrencySymbolView csOutstanding;

  @NonNull
  public final LinearLayout csOutstandingLl;

  @NonNull
  public final ImageView ivGcpIcon;

  @NonNull
  public final ImageView ivPayAdvance;

  @NonNull
  public final ImageView ivPayBill;

  @NonNull
  public final ImageView ivPaymentHistory;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llChartRoot;

  @NonNull
  public final LinearLayout llCreditDetails;

  @NonNull
  public final LinearLayout llDownloadAnnualBill;

  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final LinearLayout llPaymentHistory;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final NestedScrollView nsScrollView;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View rectangle6;

  @NonNull
  public final RelativeLayout relGcpContentTips;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final RecyclerView rvCreditDetails;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final LinearLayout topInfoBg;

  @NonNull
  public final IWNumberRichTextView tvAccountNumber;

  @NonNull
  public final TextView tvBillOutstanding;

  @NonNull
  public final TextView tvCreditDetailsTitle;

  @NonNull
  public final TextView tvDownloadAnnualBill;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvGcpTips;

  @NonNull
  public final TextView tvPaymentHistory;

  @NonNull
  public final TextView tvTotalDueTitle;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * Parameters follow the field order, which is alphabetical by field name; a subclass must pass
   * its views in exactly this order, since several neighbouring parameters share a type and a swap
   * would still compile.
   */
  protected WgtpageFragmentMybillForAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView barChart, IWSecondaryButton btnManageAutoPay, Button btnPay,
      Button btnPayOther, IWSecondaryButton btnPaymentHistory, IWSecondaryButton btnSignUpAutoPay,
      CurrencySymbolView csOutstanding, LinearLayout csOutstandingLl, ImageView ivGcpIcon,
      ImageView ivPayAdvance, ImageView ivPayBill, ImageView ivPaymentHistory, LinearLayout llAccount,
      LinearLayout llChart, LinearLayout llChartRoot, LinearLayout llCreditDetails,
      LinearLayout llDownloadAnnualBill, LinearLayout llEmptyContent, LinearLayout llPaymentHistory,
      LinearLayout llTopInfo, NestedScrollView nsScrollView, View rectangle6,
      RelativeLayout relGcpContentTips, RecyclerView rvBill, RecyclerView rvCreditDetails,
      IWTitleBar titleBar, LinearLayout topInfoBg, IWNumberRichTextView tvAccountNumber,
      TextView tvBillOutstanding, TextView tvCreditDetailsTitle, TextView tvDownloadAnnualBill,
      TextView tvDueDate, TextView tvGcpTips, TextView tvPaymentHistory, TextView tvTotalDueTitle,
      View verticalLine, IWThemeBackgroudView viewBg) {
    // The superclass records the component, the root and the count of observable local fields
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.btnManageAutoPay = btnManageAutoPay;
    this.btnPay = btnPay;
    this.btnPayOther = btnPayOther;
    this.btnPaymentHistory = btnPaymentHistory;
    this.btnSignUpAutoPay = btnSignUpAutoPay;
    this.csOutstanding = csOutstanding;
    this.csOutstandingLl = csOutstandingLl;
    this.ivGcpIcon = ivGcpIcon;
    this.ivPayAdvance = ivPayAdvance;
    this.ivPayBill = ivPayBill;
    this.ivPaymentHistory = ivPaymentHistory;
    this.llAccount = llAccount;
    this.llChart = llChart;
    this.llChartRoot = llChartRoot;
    this.llCreditDetails = llCreditDetails;
    this.llDownloadAnnualBill = llDownloadAnnualBill;
    this.llEmptyContent = llEmptyContent;
    this.llPaymentHistory = llPaymentHistory;
    this.llTopInfo = llTopInfo;
    this.nsScrollView = nsScrollView;
    this.rectangle6 = rectangle6;
    this.relGcpContentTips = relGcpContentTips;
    this.rvBill = rvBill;
    this.rvCreditDetails = rvCreditDetails;
    this.titleBar = titleBar;
    this.topInfoBg = topInfoBg;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBillOutstanding = tvBillOutstanding;
    this.tvCreditDetailsTitle = tvCreditDetailsTitle;
    this.tvDownloadAnnualBill = tvDownloadAnnualBill;
    this.tvDueDate = tvDueDate;
    this.tvGcpTips = tvGcpTips;
    this.tvPaymentHistory = tvPaymentHistory;
    this.tvTotalDueTitle = tvTotalDueTitle;
    this.verticalLine = verticalLine;
    this.viewBg = viewBg;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static WgtpageFragmentMybillForAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for its root, cast to this
   * type by the type argument.
   */
  @NonNull
  @Deprecated
  public static WgtpageFragmentMybillForAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WgtpageFragmentMybillForAccountsBinding>inflateInternal(inflater, R.layout.wgtpage_fragment_mybill_for_accounts, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is never attached and its root layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static WgtpageFragmentMybillForAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false explicitly, the same as the one-argument overload apart from
   * the chosen component.
   */
  @NonNull
  @Deprecated
  public static WgtpageFragmentMybillForAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WgtpageFragmentMybillForAccountsBinding>inflateInternal(inflater, R.layout.wgtpage_fragment_mybill_for_accounts, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from this layout, such as a fragment's existing view.
   */
  public static WgtpageFragmentMybillForAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtpageFragmentMybillForAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding class to create for the view, and the cast
    // narrows the result to this type.
    return (WgtpageFragmentMybillForAccountsBinding)bind(component, view, R.layout.wgtpage_fragment_mybill_for_accounts);
  }
}
