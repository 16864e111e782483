/*
 * Abstract data binding for the offer-detail popup layout. It exposes the close icon, the rounded
 * offer image, the title and description, the currency price view with its unit text, the next
 * button, and the two containing layouts as final fields. Every inflate overload ends in
 * inflateInternal with family_plan_offer_detail_popup_layout, and the overloads without a
 * component pass the default binding component. bind attaches to a view that is already inflated
 * from that layout. FamilyPlanOfferDetailPopupLayoutBindingImpl supplies the views and sets the
 * texts for the popup title and the button.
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

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.familyplan.R;
import com.selvizo.widgetbase.IWButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FamilyPlanOfferDetailPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final CurrencySymbolView textMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Parameters come in a fixed order that FamilyPlanOfferDetailPopupLayoutBindingImpl fills from
   * its bindings array. Reordering them would assign views to the wrong fields.
   */
  protected FamilyPlanOfferDetailPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnNext, ImageView ivClose, RoundedImageView ivIcon,
      LinearLayout popupContentLayout, LinearLayout popupMainLayout, TextView popupTitle,
      CurrencySymbolView textMoney, TextView tvDesc, TextView tvTitle, TextView tvUnitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.textMoney = textMoney;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUnitType = tvUnitType;
  }

  @NonNull
  public static FamilyPlanOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default binding component. When attachToRoot is true, the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyPlanOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyPlanOfferDetailPopupLayoutBinding>inflateInternal(inflater, R.layout.family_plan_offer_detail_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyPlanOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyPlanOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<FamilyPlanOfferDetailPopupLayoutBinding>inflateInternal(inflater, R.layout.family_plan_offer_detail_popup_layout, null, false, component);
  }

  public static FamilyPlanOfferDetailPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyPlanOfferDetailPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of the popup layout.
    return (FamilyPlanOfferDetailPopupLayoutBinding)bind(component, view, R.layout.family_plan_offer_detail_popup_layout);
  }
}
