/*
 * Holds final references to the 29 identified views of one layout, so callers reach each view
 * through a field instead of a lookup by id. A concrete subclass finds the views under the root
 * and passes them to the single constructor, which stores each one once. Because the fields are
 * final, they never change after that. The class binds no data itself and leaves dirty tracking
 * and rebinding to its subclass.
 */
package com.selvizo.widgetbusiness.databinding;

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
 * Binding base for R.layout.wgtbus_include_layout_top_info.
 */
public abstract class WgtbusIncludeLayoutTopInfoBinding extends ViewDataBinding {
  /**
   * The four CurrencySymbolView fields come first in the constructor's parameter list. Callers
   * must pass views in exact parameter order, because many parameters share a type, and a swap
   * would compile yet point fields at the wrong views.
   */
  @NonNull
  public final CurrencySymbolView cartBalance;

  @NonNull
  public final CurrencySymbolView cartCredit;

  @NonNull
  public final CurrencySymbolView cartCreditBalance;

  @NonNull
  public final CurrencySymbolView cartCreditConsumption;

  /**
   * Typed as IWEditText, so callers can use that class directly without a cast.
   */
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

  /**
   * The seven LinearLayout fields take seven adjacent constructor parameters, so their relative
   * order matters as much as their type.
   */
  @NonNull
  public final LinearLayout llAutoMobileNumber;

  @NonNull
  public final LinearLayout llCreditBalanceLayout;

  @NonNull
  public final LinearLayout llCreditConsumptionLayout;

  @NonNull
  public final LinearLayout llCreditLayout;

  @NonNull
  public final LinearLayout llInputMobileNumber;

  @NonNull
  public final LinearLayout llLoginName;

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
  public final TextView tvCreditBalance;

  @NonNull
  public final TextView tvCreditConsumption;

  @NonNull
  public final TextView tvInputMobileNumberStatus;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvLoginNameValue;

  /**
   * Typed as IWNumberRichTextView rather than TextView, so whatever fills this parameter must be
   * of that class.
   */
  @NonNull
  public final IWNumberRichTextView tvMobileNumber;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvYourNumber;

  /**
   * Declared as a plain View, so any view class found under that id fits.
   */
  @NonNull
  public final View viewLine;

  /**
   * The binding component, root and local field count go to ViewDataBinding; each remaining
   * argument is a view stored into the field of the same name.
   */
  protected WgtbusIncludeLayoutTopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencySymbolView cartBalance, CurrencySymbolView cartCredit,
      CurrencySymbolView cartCreditBalance, CurrencySymbolView cartCreditConsumption,
      IWEditText etNumber, ImageView ivArrow, ImageView ivDelete, ImageView ivPhone,
      ImageView ivSearch, LinearLayout llAutoMobileNumber, LinearLayout llCreditBalanceLayout,
      LinearLayout llCreditConsumptionLayout, LinearLayout llCreditLayout,
      LinearLayout llInputMobileNumber, LinearLayout llLoginName, LinearLayout llPriceLayout,
      RelativeLayout rlMainLayout, TextView tvAutoMobileNumberStatus, TextView tvBalance,
      TextView tvCredit, TextView tvCreditBalance, TextView tvCreditConsumption,
      TextView tvInputMobileNumberStatus, TextView tvLoginName, TextView tvLoginNameValue,
      IWNumberRichTextView tvMobileNumber, TextView tvNumberHint, TextView tvYourNumber,
      View viewLine) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Only references are stored here; the views remain part of the root's view tree.
    this.cartBalance = cartBalance;
    this.cartCredit = cartCredit;
    this.cartCreditBalance = cartCreditBalance;
    this.cartCreditConsumption = cartCreditConsumption;
    this.etNumber = etNumber;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivPhone = ivPhone;
    this.ivSearch = ivSearch;
    this.llAutoMobileNumber = llAutoMobileNumber;
    this.llCreditBalanceLayout = llCreditBalanceLayout;
    this.llCreditConsumptionLayout = llCreditConsumptionLayout;
    this.llCreditLayout = llCreditLayout;
    this.llInputMobileNumber = llInputMobileNumber;
    this.llLoginName = llLoginName;
    this.llPriceLayout = llPriceLayout;
    this.rlMainLayout = rlMainLayout;
    this.tvAutoMobileNumberStatus = tvAutoMobileNumberStatus;
    this.tvBalance = tvBalance;
    this.tvCredit = tvCredit;
    this.tvCreditBalance = tvCreditBalance;
    this.tvCreditConsumption = tvCreditConsumption;
    this.tvInputMobileNumberStatus = tvInputMobileNumberStatus;
    this.tvLoginName = tvLoginName;
    this.tvLoginNameValue = tvLoginNameValue;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNumberHint = tvNumberHint;
    this.tvYourNumber = tvYourNumber;
    this.viewLine = viewLine;
  }
}
