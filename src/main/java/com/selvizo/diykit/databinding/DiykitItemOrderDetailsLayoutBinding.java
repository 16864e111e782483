/*
 * Base binding for an order-details item layout that exposes no views by id. Its constructor only
 * forwards the root and local field count to ViewDataBinding.
 */
package com.selvizo.diykit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.diykit_item_order_details_layout.
 */
public abstract class DiykitItemOrderDetailsLayoutBinding extends ViewDataBinding {
  protected DiykitItemOrderDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
