/*
 * Declares the typed view fields and factory methods for the addonkit_item_method_list layout on
 * top of the data binding library. The class is abstract: the inflate and bind overloads go
 * through ViewDataBinding, which creates the concrete binding for that layout and passes the child
 * views into the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component, while the deprecated ones let a caller pass one explicitly.
 */
package com.selvizo.addonkit.databinding;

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

import com.selvizo.addonkit.R;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public abstract class AddonkitItemMethodListBinding extends ViewDataBinding {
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
   * Called by the concrete subclass with the views it mapped from the layout; the base constructor
   * receives the component, the root and the count of observed local fields.
   */
  protected AddonkitItemMethodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencySymbolView csvBalance, LinearLayout llInsufficientBalance,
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
  public static AddonkitItemMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so both overload families end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitItemMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddonkitItemMethodListBinding>inflateInternal(inflater, R.layout.addonkit_item_method_list, root, attachToRoot, component);
  }

  @NonNull
  public static AddonkitItemMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitItemMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return ViewDataBinding.<AddonkitItemMethodListBinding>inflateInternal(inflater, R.layout.addonkit_item_method_list, null, false, component);
  }

  public static AddonkitItemMethodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddonkitItemMethodListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id as a plain
    // ViewDataBinding, hence the cast to this type.
    return (AddonkitItemMethodListBinding)bind(component, view, R.layout.addonkit_item_method_list);
  }
}
