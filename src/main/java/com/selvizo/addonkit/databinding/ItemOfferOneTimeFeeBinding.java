/*
 * Abstract base for the item_offer_one_time_fee layout binding; it declares no view fields and
 * passes its arguments to ViewDataBinding.
 */
package com.selvizo.addonkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_offer_one_time_fee.
 */
public abstract class ItemOfferOneTimeFeeBinding extends ViewDataBinding {
  protected ItemOfferOneTimeFeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
