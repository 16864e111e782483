/*
 * Holds typed references to the views of the family_plan_payment_amount_dialog layout, and
 * provides static factories that inflate that layout or bind an existing view through the data
 * binding runtime. Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated twin. That twin passes the fixed layout id to inflateInternal or to
 * ViewDataBinding.bind. The abstract class does no view lookups itself: a concrete subclass maps
 * the views and hands them to the protected constructor, which only stores them.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

public abstract class FamilyPlanPaymentAmountDialogBinding extends ViewDataBinding {
  @NonNull
  public final CurrencySymbolView cartPrice;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llPaymentContent;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final IWSecondaryButton tvLeftBtn;

  @NonNull
  public final TextView tvPaymentTypeName;

  @NonNull
  public final TextView tvPaymentTypeNameValue;

  @NonNull
  public final IWButton tvRightBtn;

  @NonNull
  public final ImageView tvTipHint;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete binding after it has located every view. _localFieldCount is the number
   * of observable fields the runtime should track. Each view argument is stored unchanged in the
   * public final field of the same name, so the argument order must match the declared parameter
   * types.
   */
  protected FamilyPlanPaymentAmountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencySymbolView cartPrice, LinearLayout llHorizontal, LinearLayout llPaymentContent,
      RecyclerView rvMemberList, IWSecondaryButton tvLeftBtn, TextView tvPaymentTypeName,
      TextView tvPaymentTypeNameValue, IWButton tvRightBtn, ImageView tvTipHint, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartPrice = cartPrice;
    this.llHorizontal = llHorizontal;
    this.llPaymentContent = llPaymentContent;
    this.rvMemberList = rvMemberList;
    this.tvLeftBtn = tvLeftBtn;
    this.tvPaymentTypeName = tvPaymentTypeName;
    this.tvPaymentTypeNameValue = tvPaymentTypeNameValue;
    this.tvRightBtn = tvRightBtn;
    this.tvTipHint = tvTipHint;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FamilyPlanPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyPlanPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id. When attachToRoot is true and root is
    // non-null, the new view is added to root. A non-null root also supplies layout parameters to
    // the inflated view.
    return ViewDataBinding.<FamilyPlanPaymentAmountDialogBinding>inflateInternal(inflater, R.layout.family_plan_payment_amount_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyPlanPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyPlanPaymentAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<FamilyPlanPaymentAmountDialogBinding>inflateInternal(inflater, R.layout.family_plan_payment_amount_dialog, null, false, component);
  }

  public static FamilyPlanPaymentAmountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyPlanPaymentAmountDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a family_plan_payment_amount_dialog layout, because the
    // runtime picks the binding class from the layout id passed here.
    return (FamilyPlanPaymentAmountDialogBinding)bind(component, view, R.layout.family_plan_payment_amount_dialog);
  }
}
