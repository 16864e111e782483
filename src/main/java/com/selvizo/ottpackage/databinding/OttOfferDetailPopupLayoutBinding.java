/*
 * Holds the views of the offer detail popup layout as public final fields and supplies static
 * factories that inflate R.layout.ott_offer_detail_popup_layout or attach to an existing view of
 * it. Every factory ends in the data binding library, which builds the concrete subclass; that
 * subclass finds the views and passes them to the protected constructor. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.selvizo.ottpackage.databinding;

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
import com.selvizo.ottpackage.R;
import com.selvizo.widgetbase.IWButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because view lookup and the text bindings live in the subclass.
 */
public abstract class OttOfferDetailPopupLayoutBinding extends ViewDataBinding {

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Parameter order must match the casts in the subclass's super call; popupTitle and btnNext
   * arrive from tag-marked slots 1 and 2, the other views from ID slots 3 to 12.
   */
  protected OttOfferDetailPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnNext, ImageView ivClose, RoundedImageView ivIcon,
      LinearLayout llMoney, LinearLayout popupContentLayout, LinearLayout popupMainLayout,
      TextView popupTitle, TextView textCrossedMoney, CurrencySymbolView textMoney, TextView tvDesc,
      TextView tvTitle, TextView tvUnitType) {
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
    this.tvTitle = tvTitle;
    this.tvUnitType = tvUnitType;
  }

  @NonNull
  public static OttOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, null unless one was set, is forwarded to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OttOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil; root supplies layout parameters even when attachToRoot is
    // false.
    return ViewDataBinding.<OttOfferDetailPopupLayoutBinding>inflateInternal(inflater, R.layout.ott_offer_detail_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OttOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OttOfferDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate, fixed to no parent and no attaching.
    return ViewDataBinding.<OttOfferDetailPopupLayoutBinding>inflateInternal(inflater, R.layout.ott_offer_detail_popup_layout, null, false, component);
  }

  public static OttOfferDetailPopupLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OttOfferDetailPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the layout ID and casts it to this type.
    return (OttOfferDetailPopupLayoutBinding)bind(component, view, R.layout.ott_offer_detail_popup_layout);
  }
}
