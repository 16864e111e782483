/*
 * Holds typed references for the item_currnet_bundle layout: seven view fields, including a
 * currency symbol widget, each set once through the constructor and never reassigned. The inflate
 * overloads create a new view tree and return its binding, while bind wraps a tree already
 * inflated from this layout. Overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil's default component, and those pass the layout id.
 */
package com.selvizo.changeplan.databinding;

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
import com.selvizo.changeplan.R;

/**
 * The constructor is protected, so instances come from the static factories rather than direct
 * construction.
 */
public abstract class ItemCurrnetBundleBinding extends ViewDataBinding {
  @NonNull
  public final CurrencySymbolView csMoney;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnitType;

  /**
   * The four TextView parameters share a type, so a call that swapped tvName, tvTitle, tvType or
   * tvUnitType would compile but expose the wrong views.
   */
  protected ItemCurrnetBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencySymbolView csMoney, LinearLayout llMoney, RelativeLayout relContent, TextView tvName,
      TextView tvTitle, TextView tvType, TextView tvUnitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csMoney = csMoney;
    this.llMoney = llMoney;
    this.relContent = relContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnitType = tvUnitType;
  }

  /**
   * When root is given, it supplies the parent for the root view's layout parameters even if
   * attachToRoot is false. When attachToRoot is true, the new view is also added to root.
   */
  @NonNull
  public static ItemCurrnetBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCurrnetBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_currnet_bundle through DataBindingUtil and returns the binding typed as this
    // class.
    return ViewDataBinding.<ItemCurrnetBundleBinding>inflateInternal(inflater, R.layout.item_currnet_bundle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrnetBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // In this detached variant the caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCurrnetBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurrnetBundleBinding>inflateInternal(inflater, R.layout.item_currnet_bundle, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_currnet_bundle; it returns that view's binding
   * instead of inflating again.
   */
  public static ItemCurrnetBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ItemCurrnetBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ItemCurrnetBundleBinding)bind(component, view, R.layout.item_currnet_bundle);
  }
}
