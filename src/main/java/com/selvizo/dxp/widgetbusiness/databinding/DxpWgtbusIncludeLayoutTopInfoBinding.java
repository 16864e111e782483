/*
 * Holds typed references to the twenty views of one layout, so callers reach them as fields
 * instead of by id lookup. A subclass resolves each view and hands it to the protected
 * constructor. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores every view once in its final field.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbase.IWNumberRichTextView;

/**
 * Binding base for R.layout.dxp_wgtbus_include_layout_top_info.
 */
public abstract class DxpWgtbusIncludeLayoutTopInfoBinding extends ViewDataBinding {
  @NonNull
  public final CurrencySymbolView cartBalance;

  @NonNull
  public final CurrencySymbolView cartCredit;

  @NonNull
  public final IWEditText etNumber;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAutoMobileNumber;

  @NonNull
  public final LinearLayout llCreditLayout;

  @NonNull
  public final LinearLayout llInputMobileNumber;

  /**
   * Filled from the view with id ll_price_layout, which is slot 11 in the subclass lookup, so the
   * field name and the id text differ.
   */
  @NonNull
  public final LinearLayout llPriceLayout;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final TextView tvAutoMobileNumberStatus;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvInputMobileNumberStatus;

  @NonNull
  public final IWNumberRichTextView tvMobileNumber;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvYourNumber;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are positional: the subclass passes slot 1 as cartBalance through slot 20 as
   * viewLine. Swapping two parameters of the same type, such as the four ImageViews, would still
   * compile but bind the wrong views.
   */
  protected DxpWgtbusIncludeLayoutTopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencySymbolView cartBalance, CurrencySymbolView cartCredit,
      IWEditText etNumber, ImageView ivArrow, ImageView ivDelete, ImageView ivPhone,
      ImageView ivSearch, LinearLayout llAutoMobileNumber, LinearLayout llCreditLayout,
      LinearLayout llInputMobileNumber, LinearLayout llPriceLayout, RelativeLayout rlMainLayout,
      TextView tvAutoMobileNumberStatus, TextView tvBalance, TextView tvCredit,
      TextView tvInputMobileNumberStatus, IWNumberRichTextView tvMobileNumber, TextView tvNumberHint,
      TextView tvYourNumber, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBalance = cartBalance;
    this.cartCredit = cartCredit;
    this.etNumber = etNumber;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivPhone = ivPhone;
    this.ivSearch = ivSearch;
    this.llAutoMobileNumber = llAutoMobileNumber;
    this.llCreditLayout = llCreditLayout;
    this.llInputMobileNumber = llInputMobileNumber;
    this.llPriceLayout = llPriceLayout;
    this.rlMainLayout = rlMainLayout;
    this.tvAutoMobileNumberStatus = tvAutoMobileNumberStatus;
    this.tvBalance = tvBalance;
    this.tvCredit = tvCredit;
    this.tvInputMobileNumberStatus = tvInputMobileNumberStatus;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNumberHint = tvNumberHint;
    this.tvYourNumber = tvYourNumber;
    this.viewLine = viewLine;
  }
}
