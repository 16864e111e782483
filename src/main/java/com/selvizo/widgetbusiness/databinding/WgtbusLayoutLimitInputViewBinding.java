/*
 * Holds final references to five views of one layout: an IWEditText, two LinearLayout views and
 * two TextView views. A subclass finds the five views and passes them to the constructor, which
 * stores each once. Because the fields are final, they cannot be swapped later.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.IWEditText;

/**
 * Binding base for R.layout.wgtbus_layout_limit_input_view.
 */
public abstract class WgtbusLayoutLimitInputViewBinding extends ViewDataBinding {
  @NonNull
  public final IWEditText inputView;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llNumberLayout;

  @NonNull
  public final TextView tvCurNumber;

  @NonNull
  public final TextView tvTotalNumber;

  /**
   * Parameter order is the contract: the two LinearLayout parameters and the two TextView
   * parameters share types, so a swap compiles but crosses tvCurNumber with tvTotalNumber, or
   * llMainLayout with llNumberLayout.
   */
  protected WgtbusLayoutLimitInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWEditText inputView, LinearLayout llMainLayout,
      LinearLayout llNumberLayout, TextView tvCurNumber, TextView tvTotalNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.llMainLayout = llMainLayout;
    this.llNumberLayout = llNumberLayout;
    this.tvCurNumber = tvCurNumber;
    this.tvTotalNumber = tvTotalNumber;
  }
}
