/*
 * Gives typed access to the views of the fragment_promoparticipation_success layout. It holds one
 * final reference per view that code needs, plus static factories that either inflate the layout
 * or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass for
 * this layout. The shorter overloads pass DataBindingUtil's default component; the overloads that
 * take a component are marked deprecated.
 */
package com.selvizo.promoparticipation.databinding;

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

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.promoparticipation.R;
import com.selvizo.widgetbase.IWButton;

public abstract class FragmentPromoparticipationSuccessBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so these references are fixed for
   * the binding's life and are not re-resolved after inflation.
   */
  @NonNull
  public final IWButton btnBackHome;

  @NonNull
  public final CurrencySymbolView csvTotalAmountPrice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llEarnPoints;

  @NonNull
  public final LinearLayout llViewMyOrder;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvPayAmountLabel;

  @NonNull
  public final TextView tvPayOrderNum;

  @NonNull
  public final TextView tvPayOrderNumLabel;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayTypeLabel;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSuccessTypeLabel;

  @NonNull
  public final TextView tvViewOrder;

  /**
   * Each positional view parameter is stored in the field of the same name, so a subclass must
   * pass the views in exactly this order; swapping two TextView arguments would compile and
   * silently bind the wrong views. _localFieldCount goes to ViewDataBinding, which uses it to size
   * its observable-field tracking.
   */
  protected FragmentPromoparticipationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnBackHome, CurrencySymbolView csvTotalAmountPrice,
      ImageView ivBg, ImageView ivCopy, LinearLayout llEarnPoints, LinearLayout llViewMyOrder,
      TextView tvOfferName, TextView tvPayAmountLabel, TextView tvPayOrderNum,
      TextView tvPayOrderNumLabel, TextView tvPayType, TextView tvPayTypeLabel, TextView tvPoints,
      TextView tvSuccessTypeLabel, TextView tvViewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.csvTotalAmountPrice = csvTotalAmountPrice;
    this.ivBg = ivBg;
    this.ivCopy = ivCopy;
    this.llEarnPoints = llEarnPoints;
    this.llViewMyOrder = llViewMyOrder;
    this.tvOfferName = tvOfferName;
    this.tvPayAmountLabel = tvPayAmountLabel;
    this.tvPayOrderNum = tvPayOrderNum;
    this.tvPayOrderNumLabel = tvPayOrderNumLabel;
    this.tvPayType = tvPayType;
    this.tvPayTypeLabel = tvPayTypeLabel;
    this.tvPoints = tvPoints;
    this.tvSuccessTypeLabel = tvSuccessTypeLabel;
    this.tvViewOrder = tvViewOrder;
  }

  @NonNull
  public static FragmentPromoparticipationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoparticipationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<FragmentPromoparticipationSuccessBinding>inflateInternal(inflater, R.layout.fragment_promoparticipation_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoparticipationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoparticipationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentPromoparticipationSuccessBinding>inflateInternal(inflater, R.layout.fragment_promoparticipation_success, null, false, component);
  }

  /**
   * For a view that already exists, such as one inflated elsewhere from this layout; it uses the
   * default component like the shorter inflate overloads.
   */
  public static FragmentPromoparticipationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoparticipationSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root came from fragment_promoparticipation_success; for a view
    // from another layout, the binding returned would be of a different type.
    return (FragmentPromoparticipationSuccessBinding)bind(component, view, R.layout.fragment_promoparticipation_success);
  }
}
