/*
 * Declares typed references to the views of the familyplan_item_method_list layout, and static
 * factories that inflate that layout or bind an existing view through the data binding runtime.
 * Each non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. That overload passes the fixed layout id to inflateInternal or
 * ViewDataBinding.bind. View lookup happens in a concrete subclass, which passes the views it
 * finds to the protected constructor for storage.
 */
package com.selvizo.familyplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public abstract class FamilyplanItemMethodListBinding extends ViewDataBinding {
  @NonNull
  public final CurrencySymbolView csvBalance;

  @NonNull
  public final LinearLayout llInsufficientBalance;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final IWSwitchButton switchButtonCheckBalance;

  @NonNull
  public final CurrencySymbolView textCurrentBalance;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount tells the runtime how many observable fields to track. Each view argument is
   * stored unchanged in the field of the same name.
   */
  protected FamilyplanItemMethodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencySymbolView csvBalance, LinearLayout llInsufficientBalance,
      RelativeLayout rlBalance, IWSwitchButton switchButtonCheckBalance,
      CurrencySymbolView textCurrentBalance, TextView tvClick, TextView tvPaymentMethodName,
      TextView tvTip1, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csvBalance = csvBalance;
    this.llInsufficientBalance = llInsufficientBalance;
    this.rlBalance = rlBalance;
    this.switchButtonCheckBalance = switchButtonCheckBalance;
    this.textCurrentBalance = textCurrentBalance;
    this.tvClick = tvClick;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvTip1 = tvTip1;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FamilyplanItemMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyplanItemMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root. The
    // returned binding still refers to the layout's own views, not to root.
    return ViewDataBinding.<FamilyplanItemMethodListBinding>inflateInternal(inflater, R.layout.familyplan_item_method_list, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyplanItemMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyplanItemMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout is not attached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<FamilyplanItemMethodListBinding>inflateInternal(inflater, R.layout.familyplan_item_method_list, null, false, component);
  }

  public static FamilyplanItemMethodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyplanItemMethodListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a familyplan_item_method_list layout, since the
    // runtime chooses the binding class from this layout id.
    return (FamilyplanItemMethodListBinding)bind(component, view, R.layout.familyplan_item_method_list);
  }
}
