/*
 * Abstract binding for a layout that exposes no child view as a field; its constructor only
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.wgtbus_item_amount_card_layout.
 */
public abstract class WgtbusItemAmountCardLayoutBinding extends ViewDataBinding {
  protected WgtbusItemAmountCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
