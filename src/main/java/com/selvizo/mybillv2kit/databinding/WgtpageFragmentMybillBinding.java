/*
 * Gives typed, final references to every view of the wgtpage_fragment_mybill layout that is
 * exposed to callers. It also provides static factories that inflate that layout or attach to a
 * view already inflated from it. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the object returned is the concrete binding
 * the data binding library maps to it. A subclass fills every field once, through the protected
 * constructor, after locating the views. Callers then read the fields directly, with no
 * findViewById lookups.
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

public abstract class WgtpageFragmentMybillBinding extends ViewDataBinding {
  /**
   * Declared as a RecyclerView despite its name, so its content comes only from an adapter and
   * layout manager set on it.
   */
  @NonNull
  public final RecyclerView barChart;

  @NonNull
  public final IWSecondaryButton btnManageAutoPay;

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
  public final ImageView ivIconPhone;

  @NonNull
  public final ImageView ivPayAdvance;

  @NonNull
  public final ImageView ivPayBill;

  @NonNull
  public final ImageView ivPaymentHistory;

  /**
   * Typed as plain View, like rectangle6 and verticalLine, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View line1;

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
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayOther;

  @NonNull
  public final LinearLayout llPaymentHistory;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopInfo;

  /**
   * Declared as NestedScrollView; holding this reference lets code scroll the content
   * programmatically.
   */
  @NonNull
  public final NestedScrollView nsScrollView;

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
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayForOther;

  @NonNull
  public final TextView tvPaymentHistory;

  @NonNull
  public final IWNumberRichTextView tvPhoneNumber;

  @NonNull
  public final TextView tvTotalDueTitle;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * A subclass must pass the views in exactly this parameter order. Many neighbours share a type:
   * there are long runs of LinearLayout, TextView and ImageView, plus three IWSecondaryButton and
   * two RecyclerView arguments. A swap among them compiles but attaches a field to the wrong view,
   * which only shows at run time. _localFieldCount is forwarded to ViewDataBinding as the number
   * of observable fields to track.
   */
  protected WgtpageFragmentMybillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView barChart, IWSecondaryButton btnManageAutoPay,
      IWSecondaryButton btnPaymentHistory, IWSecondaryButton btnSignUpAutoPay,
      CurrencySymbolView csOutstanding, LinearLayout csOutstandingLl, ImageView ivGcpIcon,
      ImageView ivIconPhone, ImageView ivPayAdvance, ImageView ivPayBill,
      ImageView ivPaymentHistory, View line1, LinearLayout llAccount, LinearLayout llChart,
      LinearLayout llChartRoot, LinearLayout llCreditDetails, LinearLayout llDownloadAnnualBill,
      LinearLayout llEmptyContent, LinearLayout llPay, LinearLayout llPayOther,
      LinearLayout llPaymentHistory, LinearLayout llTop, LinearLayout llTopInfo,
      NestedScrollView nsScrollView, View rectangle6, RelativeLayout relGcpContentTips,
      RecyclerView rvBill, RecyclerView rvCreditDetails, IWTitleBar titleBar,
      LinearLayout topInfoBg, IWNumberRichTextView tvAccountNumber, TextView tvBillOutstanding,
      TextView tvCreditDetailsTitle, TextView tvDownloadAnnualBill, TextView tvDueDate,
      TextView tvGcpTips, TextView tvPay, TextView tvPayForOther, TextView tvPaymentHistory,
      IWNumberRichTextView tvPhoneNumber, TextView tvTotalDueTitle, View verticalLine,
      IWThemeBackgroudView viewBg) {
    // The parent must be initialised first, because it records the root view and the component
    // that the factories below depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.btnManageAutoPay = btnManageAutoPay;
    this.btnPaymentHistory = btnPaymentHistory;
    this.btnSignUpAutoPay = btnSignUpAutoPay;
    this.csOutstanding = csOutstanding;
    this.csOutstandingLl = csOutstandingLl;
    this.ivGcpIcon = ivGcpIcon;
    this.ivIconPhone = ivIconPhone;
    this.ivPayAdvance = ivPayAdvance;
    this.ivPayBill = ivPayBill;
    this.ivPaymentHistory = ivPaymentHistory;
    this.line1 = line1;
    this.llAccount = llAccount;
    this.llChart = llChart;
    this.llChartRoot = llChartRoot;
    this.llCreditDetails = llCreditDetails;
    this.llDownloadAnnualBill = llDownloadAnnualBill;
    this.llEmptyContent = llEmptyContent;
    this.llPay = llPay;
    this.llPayOther = llPayOther;
    this.llPaymentHistory = llPaymentHistory;
    this.llTop = llTop;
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
    this.tvPay = tvPay;
    this.tvPayForOther = tvPayForOther;
    this.tvPaymentHistory = tvPaymentHistory;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTotalDueTitle = tvTotalDueTitle;
    this.verticalLine = verticalLine;
    this.viewBg = viewBg;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. With
   * attachToRoot true the inflated view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static WgtpageFragmentMybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageFragmentMybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, which creates the
    // concrete binding class for this layout id.
    return ViewDataBinding.<WgtpageFragmentMybillBinding>inflateInternal(inflater, R.layout.wgtpage_fragment_mybill, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component. Useful when the caller will place
   * binding.getRoot() itself, for example as a fragment's returned view.
   */
  @NonNull
  public static WgtpageFragmentMybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageFragmentMybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean layout parameters declared on the layout's root element are not
    // resolved against any container.
    return ViewDataBinding.<WgtpageFragmentMybillBinding>inflateInternal(inflater, R.layout.wgtpage_fragment_mybill, null, false, component);
  }

  /**
   * For a view inflated earlier without data binding, using the default component.
   */
  public static WgtpageFragmentMybillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtpageFragmentMybillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding. The view
    // should be the root of a view inflated from wgtpage_fragment_mybill.
    return (WgtpageFragmentMybillBinding)bind(component, view, R.layout.wgtpage_fragment_mybill);
  }
}
