/*
 * Holds typed references to the views of the change_offer_detail_popup_layout layout so callers
 * can reach them without lookups. Every inflate and bind overload ends in a ViewDataBinding call
 * that is given that layout resource, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass resolves the views and
 * passes them to the protected constructor, which keeps them in final fields.
 */
package com.selvizo.mysubscriptionkit.databinding;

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
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.widgetbase.IWButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChangeOfferDetailPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView textCrossedMoney;

  @NonNull
  public final CurrencySymbolView textMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStockType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Views are matched by position, not by name. A subclass that swaps two TextView arguments, such
   * as popupTitle and tvTitle, still compiles but puts each view in the other's field.
   */
  protected ChangeOfferDetailPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnNext, ImageView ivClose, RoundedImageView ivIcon,
      LinearLayout llMoney, LinearLayout popupContentLayout, LinearLayout popupMainLayout,
      TextView popupTitle, TextView textCrossedMoney, CurrencySymbolView textMoney, TextView tvDesc,
      TextView tvStockType, TextView tvTitle, TextView tvUnitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llMoney = llMoney;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.textCrossedMoney = textCrossedMoney;
    this.textMoney = textMoney;
    this.tvDesc = tvDesc;
    this.tvStockType = tvStockType;
    this.tvTitle = tvTitle;
    this.tvUnitType = tvUnitType;
  }

  @NonNull
  public static ChangeOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so this and that call give
    // the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ChangeOfferDetailPopupLayoutBinding>inflateInternal(inflater, R.layout.change_offer_detail_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root view gets no layout parameters from a container and
    // is not attached to anything.
    return ViewDataBinding.<ChangeOfferDetailPopupLayoutBinding>inflateInternal(inflater, R.layout.change_offer_detail_popup_layout, null, false, component);
  }

  public static ChangeOfferDetailPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeOfferDetailPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type, which is cast here to this class.
    return (ChangeOfferDetailPopupLayoutBinding)bind(component, view, R.layout.change_offer_detail_popup_layout);
  }
}
