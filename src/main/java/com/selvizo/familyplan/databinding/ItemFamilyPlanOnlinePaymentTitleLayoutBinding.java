/*
 * Holds two views of the item_family_plan_online_payment_title_layout layout as fields for data
 * binding: a number TextView and an order price CurrencySymbolView. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads that
 * take it as Object. Those overloads call ViewDataBinding's inflateInternal or bind with this
 * layout's ID and cast the result to this type. A concrete subclass fills both fields through the
 * protected constructor.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;

public abstract class ItemFamilyPlanOnlinePaymentTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final CurrencySymbolView tvOrderPrice;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The two views must already be
   * resolved from the layout, because the final fields are set only here.
   */
  protected ItemFamilyPlanOnlinePaymentTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNumber, CurrencySymbolView tvOrderPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.tvOrderPrice = tvOrderPrice;
  }

  @NonNull
  public static ItemFamilyPlanOnlinePaymentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The default component may be null when the app never registered one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_family_plan_online_payment_title_layout, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ItemFamilyPlanOnlinePaymentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes this layout ID yields a binding of this type. Passing attachToParent true
    // adds the root to parent, which must then be non-null.
    return (ItemFamilyPlanOnlinePaymentTitleLayoutBinding)inflateInternal(inflater, R.layout.item_family_plan_online_payment_title_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFamilyPlanOnlinePaymentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_family_plan_online_payment_title_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFamilyPlanOnlinePaymentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from a container until it is added
    // somewhere.
    return (ItemFamilyPlanOnlinePaymentTitleLayoutBinding)inflateInternal(inflater, R.layout.item_family_plan_online_payment_title_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout, not a child inside it.
   */
  public static ItemFamilyPlanOnlinePaymentTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFamilyPlanOnlinePaymentTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFamilyPlanOnlinePaymentTitleLayoutBinding)bind(component, view, R.layout.item_family_plan_online_payment_title_layout);
  }
}
