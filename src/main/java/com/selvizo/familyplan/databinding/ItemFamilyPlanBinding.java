/*
 * Holds seven views of the item_family_plan layout as public final fields for data binding: a
 * currency price view, an add-member icon, a top background, a subscriber RecyclerView and three
 * text views. The inflate and bind overloads that take no component fetch DataBindingUtil's
 * default component. They then delegate to the deprecated overloads that take the component as
 * Object, and those call ViewDataBinding's inflateInternal or bind with this layout's resource ID.
 * The result is cast to this type, so a view from another layout fails the cast. A concrete
 * subclass supplies every field through the protected constructor.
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

public abstract class ItemFamilyPlanBinding extends ViewDataBinding {
  @NonNull
  public final CurrencySymbolView cartOfferPrice;

  @NonNull
  public final ImageView ivAddMember;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final RecyclerView rvSubscriberList;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnitType;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The views are assigned once here and never reassigned, so subclasses must
   * resolve them before calling.
   */
  protected ItemFamilyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencySymbolView cartOfferPrice, ImageView ivAddMember, LinearLayout llTopBg,
      RecyclerView rvSubscriberList, TextView tvOfferName, TextView tvType, TextView tvUnitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartOfferPrice = cartOfferPrice;
    this.ivAddMember = ivAddMember;
    this.llTopBg = llTopBg;
    this.rvSubscriberList = rvSubscriberList;
    this.tvOfferName = tvOfferName;
    this.tvType = tvType;
    this.tvUnitType = tvUnitType;
  }

  @NonNull
  public static ItemFamilyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_family_plan, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ItemFamilyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on the item_family_plan layout producing a binding of this type. If another
    // layout's binding came back, it would fail with ClassCastException.
    return (ItemFamilyPlanBinding)inflateInternal(inflater, R.layout.item_family_plan, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFamilyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container until it is added to
    // one later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_family_plan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFamilyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFamilyPlanBinding)inflateInternal(inflater, R.layout.item_family_plan, null, false, component);
  }

  /**
   * bind wraps a view that is already inflated, and that view must be the root of item_family_plan
   * rather than one of its children.
   */
  public static ItemFamilyPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFamilyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFamilyPlanBinding)bind(component, view, R.layout.item_family_plan);
  }
}
