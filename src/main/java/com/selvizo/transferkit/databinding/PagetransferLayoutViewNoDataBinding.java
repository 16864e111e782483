/*
 * Holds the typed reference to the root LinearLayout of the pagetransfer_layout_view_no_data
 * layout, so callers reach it without a view lookup; the subclass constructor supplies the view
 * and hands the rest to ViewDataBinding.
 */
package com.selvizo.transferkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagetransfer_layout_view_no_data.
 */
public abstract class PagetransferLayoutViewNoDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot1;

  protected PagetransferLayoutViewNoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot1 = llRoot1;
  }
}
