/*
 * Abstract binding type for the order details item layout; it holds no view fields and only passes
 * its arguments on to ViewDataBinding.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_item_order_details_layout.
 */
public abstract class PagebaseItemOrderDetailsLayoutBinding extends ViewDataBinding {
  protected PagebaseItemOrderDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
