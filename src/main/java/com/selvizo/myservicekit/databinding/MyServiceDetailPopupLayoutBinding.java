/*
 * Gives typed access to ten views of the service detail popup layout: a Button, two ImageViews,
 * two LinearLayouts, a CurrencySymbolView and four text views. The protected constructor forwards
 * the binding component, root and observed-field count to ViewDataBinding. It then keeps each view
 * it is handed in a public final field.
 */
package com.selvizo.myservicekit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;

/**
 * Binding base for R.layout.my_service_detail_popup_layout.
 */
public abstract class MyServiceDetailPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout popupContentLayout;

  @NonNull
  public final LinearLayout popupMainLayout;

  @NonNull
  public final TextView textCrossedMoney;

  /**
   * Typed as CurrencySymbolView, unlike its neighbour textCrossedMoney, which is a plain TextView.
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
   * Both ImageViews and both LinearLayouts are adjacent same-typed parameters, so swapping ivClose
   * and ivIcon would compile and store the wrong views.
   */
  protected MyServiceDetailPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView ivClose, ImageView ivIcon,
      LinearLayout popupContentLayout, LinearLayout popupMainLayout, TextView textCrossedMoney,
      CurrencySymbolView textMoney, TextView tvDesc, TextView tvTitle, TextView tvUnitType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.popupContentLayout = popupContentLayout;
    this.popupMainLayout = popupMainLayout;
    this.textCrossedMoney = textCrossedMoney;
    this.textMoney = textMoney;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUnitType = tvUnitType;
  }
}
