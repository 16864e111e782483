/*
 * Declares the typed binding for the pay-for-other confirmation dialog. It is an abstract
 * ViewDataBinding exposing twenty-two views of R.layout.wgtpage_dialog_pay_for_other_confirm as
 * public final fields. Every static factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Data binding then builds the concrete subclass, and
 * the result is returned as this type. The subclass supplies the views through the protected
 * constructor, in the parameter order declared there.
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

import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

/**
 * Abstract: instances come only from the static factories, which yield the concrete subclass.
 */
public abstract class WgtpageDialogPayForOtherConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountHolderTitle;

  @NonNull
  public final TextView accountHolderValue;

  @NonNull
  public final TextView accountNumberTitle;

  @NonNull
  public final TextView accountNumberValue;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView addressValueTitle;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final IWSecondaryButton btnCancel;

  @NonNull
  public final IWButton btnConfirm;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llAccountNumber;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llPaymentAmount;

  @NonNull
  public final LinearLayout llPaymentDate;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpace;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The concrete
   * subclass passes 0, and the view arguments arrive in exactly the order of the fields they fill.
   */
  protected WgtpageDialogPayForOtherConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountHolderTitle, TextView accountHolderValue,
      TextView accountNumberTitle, TextView accountNumberValue, TextView addressValue,
      TextView addressValueTitle, TextView amountTitle, TextView amountValue,
      IWSecondaryButton btnCancel, IWButton btnConfirm, ImageButton ibClose,
      LinearLayout llAccountNumber, LinearLayout llBottom, LinearLayout llCenter,
      LinearLayout llOrderNumber, LinearLayout llPaymentAmount, LinearLayout llPaymentDate,
      LinearLayout popupContentLayout, LinearLayout popupMainLayout, RelativeLayout rlTop,
      TextView tvTitle, View viewSpace) {
    // The superclass must be set up first, since it keeps the root and component that the rebind
    // machinery uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderTitle = accountHolderTitle;
    this.accountHolderValue = accountHolderValue;
    this.accountNumberTitle = accountNumberTitle;
    this.accountNumberValue = accountNumberValue;
    this.addressValue = addressValue;
    this.addressValueTitle = addressValueTitle;
    this.amountTitle = amountTitle;
    this.amountValue = amountValue;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ibClose = ibClose;
    this.llAccountNumber = llAccountNumber;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llOrderNumber = llOrderNumber;
    this.llPaymentAmount = llPaymentAmount;
    this.llPaymentDate = llPaymentDate;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static WgtpageDialogPayForOtherConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), the process-wide
    // component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageDialogPayForOtherConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding chosen for this layout id, cast to this type.
    return ViewDataBinding.<WgtpageDialogPayForOtherConfirmBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_pay_for_other_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static WgtpageDialogPayForOtherConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this overload never attaches the view. The caller places getRoot()
    // itself, as with dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageDialogPayForOtherConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with a null parent and attach fixed to false.
    return ViewDataBinding.<WgtpageDialogPayForOtherConfirmBinding>inflateInternal(inflater, R.layout.wgtpage_dialog_pay_for_other_confirm, null, false, component);
  }

  @NonNull
  public static WgtpageDialogPayForOtherConfirmBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtpageDialogPayForOtherConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, or no binding of this type can be
    // produced for it. The result is cast to this type.
    return (WgtpageDialogPayForOtherConfirmBinding)bind(component, view, R.layout.wgtpage_dialog_pay_for_other_confirm);
  }
}
