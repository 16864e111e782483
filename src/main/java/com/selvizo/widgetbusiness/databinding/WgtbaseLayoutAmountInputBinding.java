/*
 * Holds five views of the wgtbase_layout_amount_input layout as final fields: a unit TextView, an
 * EditText, a range-tips row with its TextView, and a child view whose id is root. The Impl
 * subclass passes them to the constructor.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.wgtbase_layout_amount_input.
 */
public abstract class WgtbaseLayoutAmountInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llRangeTips;

  /**
   * This is the view with id root, taken from its own slot, and is separate from the binding's top
   * view returned by getRoot().
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView tvRangeTips;

  protected WgtbaseLayoutAmountInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountUnit, EditText etContent, LinearLayout llRangeTips,
      View root, TextView tvRangeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountUnit = amountUnit;
    this.etContent = etContent;
    this.llRangeTips = llRangeTips;
    this.root = root;
    this.tvRangeTips = tvRangeTips;
  }
}
