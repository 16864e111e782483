/*
 * Typed view holder for R.layout.dialog_plan_detail. It exposes the close and offer images, the
 * title, offer name, rent type, brief and description texts, a CurrencySymbolView price, an OK
 * button and a plain View, all as final non-null fields. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * library returns the concrete subclass that fills the fields.
 */
package com.selvizo.changeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.changeplan.R;
import com.selvizo.widgetbase.IWButton;

public abstract class DialogPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnOk;

  @NonNull
  public final CurrencySymbolView csvPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvRentType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Ten views arrive in field order. The subclass maps its bindings slots onto these parameters,
   * so reordering them here requires matching changes there.
   */
  protected DialogPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWButton btnOk, CurrencySymbolView csvPrice, ImageView ivClose, ImageView ivOffer,
      TextView tvBrief, TextView tvDescription, TextView tvOfferName, TextView tvRentType,
      TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.csvPrice = csvPrice;
    this.ivClose = ivClose;
    this.ivOffer = ivOffer;
    this.tvBrief = tvBrief;
    this.tvDescription = tvDescription;
    this.tvOfferName = tvOfferName;
    this.tvRentType = tvRentType;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static DialogPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root right away.
    // With a root but false, root only supplies the layout params.
    return ViewDataBinding.<DialogPlanDetailBinding>inflateInternal(inflater, R.layout.dialog_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlanDetailBinding>inflateInternal(inflater, R.layout.dialog_plan_detail, null, false, component);
  }

  public static DialogPlanDetailBinding bind(@NonNull View view) {
    // Delegates with the default component, so plain callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPlanDetailBinding)bind(component, view, R.layout.dialog_plan_detail);
  }
}
