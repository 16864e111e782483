/*
 * Holds typed references to the views of the item_ott_offer layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes the component as an Object. As a result, every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path ends in ViewDataBinding.bind, both keyed by
 * R.layout.item_ott_offer. The concrete instance is a subclass that passes the mapped views into
 * the protected constructor.
 */
package com.selvizo.ottpackage.databinding;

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
import com.selvizo.ottpackage.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemOttOfferBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivItemPurchase;

  @NonNull
  public final LinearLayout llPurchaseOfferLayout;

  @NonNull
  public final TextView textCrossedMoney;

  @NonNull
  public final CurrencySymbolView textMoney;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Only subclasses call this; _localFieldCount is the number of observed fields the subclass
   * tracks. The views are stored once in final fields, so they cannot be swapped after
   * construction.
   */
  protected ItemOttOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivItemPurchase, LinearLayout llPurchaseOfferLayout,
      TextView textCrossedMoney, CurrencySymbolView textMoney, TextView tvDetail, TextView tvMsg,
      TextView tvTitle, TextView tvUnitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPurchase = ivItemPurchase;
    this.llPurchaseOfferLayout = llPurchaseOfferLayout;
    this.textCrossedMoney = textCrossedMoney;
    this.textMoney = textMoney;
    this.tvDetail = tvDetail;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.tvUnitType = tvUnitType;
  }

  /**
   * Follows LayoutInflater rules: root can supply layout params, and the new layout is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static ItemOttOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOttOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses the layout id to choose which binding class to create; the type argument
    // only fixes the static return type.
    return ViewDataBinding.<ItemOttOfferBinding>inflateInternal(inflater, R.layout.item_ott_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOttOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOttOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout params and must be
    // added to a hierarchy by the caller.
    return ViewDataBinding.<ItemOttOfferBinding>inflateInternal(inflater, R.layout.item_ott_offer, null, false, component);
  }

  public static ItemOttOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOttOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_ott_offer layout, because the layout id passed here decides
    // which binding is built for it.
    return (ItemOttOfferBinding)bind(component, view, R.layout.item_ott_offer);
  }
}
