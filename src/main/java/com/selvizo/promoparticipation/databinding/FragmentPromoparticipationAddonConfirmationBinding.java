/*
 * Declares the typed view fields for the fragment_promoparticipation_addon_confirmation layout and
 * the static ways to get a binding for it. The inflate and bind overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads. Those hand the layout id
 * to ViewDataBinding and return the binding made for that layout.
 * FragmentPromoparticipationAddonConfirmationBindingImpl supplies the constructor arguments,
 * taking each view from the slot array that data binding fills from the view hierarchy.
 */
package com.selvizo.promoparticipation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.promoparticipation.R;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.selvizo.widgetbusiness.payment.IWPaymentViewNew;

public abstract class FragmentPromoparticipationAddonConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final CheckBox cbIAgree;

  @NonNull
  public final CurrencySymbolView csvTotalAmountPrice;

  @NonNull
  public final LinearLayout llAdditionalServices;

  @NonNull
  public final LinearLayout llEarnPoints;

  /**
   * Typed as RelativeLayout despite its ll prefix; the Impl casts slot 12 to this type, so the
   * view in the layout has to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llTotalAmountDue;

  @NonNull
  public final LinearLayout llYourNumberLayout;

  @NonNull
  public final IWPaymentViewNew paymentView;

  @NonNull
  public final TextView tvAdditional;

  @NonNull
  public final TextView tvDeleteLinePrice;

  @NonNull
  public final TextView tvIAgree;

  @NonNull
  public final TextView tvLabelPoint;

  @NonNull
  public final TextView tvMobileNumberTitle;

  @NonNull
  public final IWNumberRichTextView tvNumber;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRentUnit;

  @NonNull
  public final TextView tvTotalAmountDue;

  @NonNull
  public final ImageView viewAdditional;

  /**
   * Receives every view already resolved. The Impl passes 0 as _localFieldCount because it
   * observes no fields, and it hands the views in exactly this parameter order, so adding a view
   * means changing both classes together.
   */
  protected FragmentPromoparticipationAddonConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomOperateView bottomOperateView, CheckBox cbIAgree,
      CurrencySymbolView csvTotalAmountPrice, LinearLayout llAdditionalServices,
      LinearLayout llEarnPoints, RelativeLayout llTotalAmountDue, LinearLayout llYourNumberLayout,
      IWPaymentViewNew paymentView, TextView tvAdditional, TextView tvDeleteLinePrice,
      TextView tvIAgree, TextView tvLabelPoint, TextView tvMobileNumberTitle,
      IWNumberRichTextView tvNumber, TextView tvOfferName, TextView tvPoints, TextView tvRentUnit,
      TextView tvTotalAmountDue, ImageView viewAdditional) {
    // Registers the root and the local field count with ViewDataBinding before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOperateView = bottomOperateView;
    this.cbIAgree = cbIAgree;
    this.csvTotalAmountPrice = csvTotalAmountPrice;
    this.llAdditionalServices = llAdditionalServices;
    this.llEarnPoints = llEarnPoints;
    this.llTotalAmountDue = llTotalAmountDue;
    this.llYourNumberLayout = llYourNumberLayout;
    this.paymentView = paymentView;
    this.tvAdditional = tvAdditional;
    this.tvDeleteLinePrice = tvDeleteLinePrice;
    this.tvIAgree = tvIAgree;
    this.tvLabelPoint = tvLabelPoint;
    this.tvMobileNumberTitle = tvMobileNumberTitle;
    this.tvNumber = tvNumber;
    this.tvOfferName = tvOfferName;
    this.tvPoints = tvPoints;
    this.tvRentUnit = tvRentUnit;
    this.tvTotalAmountDue = tvTotalAmountDue;
    this.viewAdditional = viewAdditional;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentPromoparticipationAddonConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoparticipationAddonConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout through data binding, which creates the binding for this layout id and
    // maps its views before it is cast to this type.
    return ViewDataBinding.<FragmentPromoparticipationAddonConfirmationBinding>inflateInternal(inflater, R.layout.fragment_promoparticipation_addon_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoparticipationAddonConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its own
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoparticipationAddonConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoparticipationAddonConfirmationBinding>inflateInternal(inflater, R.layout.fragment_promoparticipation_addon_confirmation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPromoparticipationAddonConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoparticipationAddonConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so data binding can build the matching binding for the existing view;
    // the result is cast to this type.
    return (FragmentPromoparticipationAddonConfirmationBinding)bind(component, view, R.layout.fragment_promoparticipation_addon_confirmation);
  }
}
