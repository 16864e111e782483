/*
 * Holds typed references to four views of the receipt layout (an ImageView, a LinearLayout, a
 * TextView and a plain View) for code that reads or changes them directly. A subclass supplies
 * each view to the constructor, which stores it once in a final field.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.wgtbus_layout_view_receipt.
 */
public abstract class WgtbusLayoutViewReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final LinearLayout llViewReceipt;

  @NonNull
  public final TextView tvLabelViewReceipt;

  @NonNull
  public final View viewLine;

  protected WgtbusLayoutViewReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReceipt, LinearLayout llViewReceipt,
      TextView tvLabelViewReceipt, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReceipt = ivReceipt;
    this.llViewReceipt = llViewReceipt;
    this.tvLabelViewReceipt = tvLabelViewReceipt;
    this.viewLine = viewLine;
  }
}
