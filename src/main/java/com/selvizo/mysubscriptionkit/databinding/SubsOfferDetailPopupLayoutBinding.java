/*
 * Exposes typed references to the views of the subs_offer_detail_popup_layout layout through the
 * androidx data binding library. The inflate overloads build a new view tree from that layout, and
 * the bind overloads wrap a view tree that already exists. Each overload without a component
 * argument passes DataBindingUtil's default component to its counterpart, and that counterpart
 * hands the layout id to ViewDataBinding. The concrete subclass sets all eleven view fields once,
 * in the constructor, and they are final afterwards.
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

public abstract class SubsOfferDetailPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView textCrossedMoney;

  /**
   * Declared as the module's CurrencySymbolView and not a plain TextView, so callers can use that
   * widget's own methods on the price.
   */
  @NonNull
  public final CurrencySymbolView textMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Receives views that the subclass has already found and cast, and stores each one unchanged.
   * The local field count goes to ViewDataBinding and tells it how many observable fields to
   * track.
   */
  protected SubsOfferDetailPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWButton btnNext, ImageView ivClose, ImageView ivIcon, LinearLayout popupContentLayout,
      LinearLayout popupMainLayout, TextView popupTitle, TextView textCrossedMoney,
      CurrencySymbolView textMoney, TextView tvDesc, TextView tvTitle, TextView tvUnitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.popupTitle = popupTitle;
    this.textCrossedMoney = textCrossedMoney;
    this.textMoney = textMoney;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUnitType = tvUnitType;
  }

  /**
   * Inflates the layout under the given parent. attachToRoot keeps its usual LayoutInflater
   * meaning: the parent supplies layout params, and the new tree is added to the parent only when
   * the flag is true.
   */
  @NonNull
  public static SubsOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parentless variant below, so the layout id
    // appears in only these three spots.
    return ViewDataBinding.<SubsOfferDetailPopupLayoutBinding>inflateInternal(inflater, R.layout.subs_offer_detail_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubsOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Root layout params from the XML are therefore not applied until a
    // caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<SubsOfferDetailPopupLayoutBinding>inflateInternal(inflater, R.layout.subs_offer_detail_popup_layout, null, false, component);
  }

  public static SubsOfferDetailPopupLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, for example one taken from an
    // adapter or a dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsOfferDetailPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the layout id and returns the base type, so the
    // result is cast to this class.
    return (SubsOfferDetailPopupLayoutBinding)bind(component, view, R.layout.subs_offer_detail_popup_layout);
  }
}
