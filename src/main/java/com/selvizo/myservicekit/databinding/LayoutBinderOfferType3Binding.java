/*
 * Holds typed references to the views of the layout_binder_offer_type3 layout. Static inflate and
 * bind methods reach ViewDataBinding with that layout id, using DataBindingUtil's default
 * component unless a deprecated overload is given one. The concrete subclass supplies the views
 * and the rebinding logic.
 */
package com.selvizo.myservicekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.myservicekit.R;
import com.selvizo.widgetbase.switchbutton.IWSwitchButton;

public abstract class LayoutBinderOfferType3Binding extends ViewDataBinding {
  @NonNull
  public final TextView activationDate;

  @NonNull
  public final TextView activationTitle;

  /**
   * cost is a currency-symbol widget rather than a TextView, so its value is set through that
   * widget's own methods.
   */
  @NonNull
  public final CurrencySymbolView cost;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAssociationPackage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final TextView name;

  @NonNull
  public final IWSwitchButton switchButton;

  /**
   * Stores the views exactly as handed over. Nothing is checked here, so the caller must pass each
   * view in its matching position.
   */
  protected LayoutBinderOfferType3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activationDate, TextView activationTitle,
      CurrencySymbolView cost, TextView costTitle, View line, LinearLayout llAssociationPackage,
      LinearLayout llContent, LinearLayout llCost, TextView name, IWSwitchButton switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationDate = activationDate;
    this.activationTitle = activationTitle;
    this.cost = cost;
    this.costTitle = costTitle;
    this.line = line;
    this.llAssociationPackage = llAssociationPackage;
    this.llContent = llContent;
    this.llCost = llCost;
    this.name = name;
    this.switchButton = switchButton;
  }

  @NonNull
  public static LayoutBinderOfferType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBinderOfferType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutBinderOfferType3Binding>inflateInternal(inflater, R.layout.layout_binder_offer_type3, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutBinderOfferType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBinderOfferType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<LayoutBinderOfferType3Binding>inflateInternal(inflater, R.layout.layout_binder_offer_type3, null, false, component);
  }

  public static LayoutBinderOfferType3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBinderOfferType3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree as layout_binder_offer_type3 and casts the result.
    return (LayoutBinderOfferType3Binding)bind(component, view, R.layout.layout_binder_offer_type3);
  }
}
