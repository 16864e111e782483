/*
 * Abstract binding for item_order_fee_detail with no view fields; the constructor forwards its
 * three arguments to ViewDataBinding.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_order_fee_detail.
 */
public abstract class ItemOrderFeeDetailBinding extends ViewDataBinding {
  protected ItemOrderFeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
