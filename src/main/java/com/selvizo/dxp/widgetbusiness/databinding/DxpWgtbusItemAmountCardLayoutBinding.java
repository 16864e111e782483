/*
 * Abstract binding with no view fields; its protected constructor only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtbus_item_amount_card_layout.
 */
public abstract class DxpWgtbusItemAmountCardLayoutBinding extends ViewDataBinding {
  protected DxpWgtbusItemAmountCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
