/*
 * Holds final references to six views of one layout: an IWEditText, two ImageView views, a plain
 * View, a LinearLayout and a TextView. A subclass finds the six views and passes them to the
 * constructor, which stores each once.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.IWEditText;

/**
 * Binding base for R.layout.wgtbus_layout_vc_card.
 */
public abstract class WgtbusLayoutVcCardBinding extends ViewDataBinding {
  @NonNull
  public final IWEditText etPin;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvHint;

  /**
   * ivClear and ivScan share a type, so passing them in swapped order compiles yet points each
   * field at the other's view.
   */
  protected WgtbusLayoutVcCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWEditText etPin, ImageView ivClear, ImageView ivScan, View line, LinearLayout llMainLayout,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPin = etPin;
    this.ivClear = ivClear;
    this.ivScan = ivScan;
    this.line = line;
    this.llMainLayout = llMainLayout;
    this.tvHint = tvHint;
  }
}
