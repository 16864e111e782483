/*
 * Holds final references to four views of one layout: a DataInput, two TipView views and a
 * TextView. A subclass finds them and passes them to the constructor, which stores each once.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.datainput.DataInput;

/**
 * Binding base for R.layout.wgtbus_layout_data_input_card.
 */
public abstract class WgtbusLayoutDataInputCardBinding extends ViewDataBinding {
  @NonNull
  public final DataInput etData;

  @NonNull
  public final TipView tipViewBottom;

  @NonNull
  public final TipView tipViewTop;

  @NonNull
  public final TextView tvAmountTitle;

  /**
   * Both TipView parameters share a type, so swapping them compiles but points tipViewBottom and
   * tipViewTop at each other's views.
   */
  protected WgtbusLayoutDataInputCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataInput etData, TipView tipViewBottom, TipView tipViewTop,
      TextView tvAmountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etData = etData;
    this.tipViewBottom = tipViewBottom;
    this.tipViewTop = tipViewTop;
    this.tvAmountTitle = tvAmountTitle;
  }
}
