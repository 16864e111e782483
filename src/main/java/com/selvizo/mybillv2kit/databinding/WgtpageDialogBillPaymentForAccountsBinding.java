/*
 * Declares the typed views of a dialog layout: a top bar with a title and close button, a
 * height-capped list, an error tip row and a bottom operation view. Objects are not built here.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both keyed by R.layout.wgtpage_dialog_bill_payment_for_accounts, and the
 * data binding library returns the concrete subclass for that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so a custom binding component
 * applies only when it is set as the default or passed explicitly.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.MaxHeightRecyclerView;
import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;

public abstract class WgtpageDialogBillPaymentForAccountsBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llErrorTip;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final RelativeLayout popupMainLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvInputErrorTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed fields, and the subclass
   * shown passes 0 because it observes nothing. Several arguments share a type, so a swapped
   * argument would still compile but store the wrong view.
   */
  protected WgtpageDialogBillPaymentForAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomOperateView bottomOperateView, ImageButton ibClose,
      LinearLayout llBottom, LinearLayout llCenter, LinearLayout llErrorTip,
      LinearLayout popupContentLayout, RelativeLayout popupMainLayout, RelativeLayout rlTop,
      MaxHeightRecyclerView rvList, TextView tvInputErrorTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.ibClose = ibClose;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llErrorTip = llErrorTip;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.tvInputErrorTip = tvInputErrorTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WgtpageDialogBillPaymentForAccountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component. With attachToRoot true, the inflated layout is added to
    // root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageDialogBillPaymentForAccountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WgtpageDialogBillPaymentForAccountsBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_bill_payment_for_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static WgtpageDialogBillPaymentForAccountsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must place the returned root
    // view into a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageDialogBillPaymentForAccountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WgtpageDialogBillPaymentForAccountsBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_bill_payment_for_accounts, null, false, component);
  }

  public static WgtpageDialogBillPaymentForAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtpageDialogBillPaymentForAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the accounts dialog layout, because the lookup goes through
    // that layout id.
    return (WgtpageDialogBillPaymentForAccountsBinding)bind(component, view, R.layout.wgtpage_dialog_bill_payment_for_accounts);
  }
}
