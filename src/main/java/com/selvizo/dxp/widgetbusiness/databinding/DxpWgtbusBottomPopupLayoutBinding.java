/*
 * Abstract ViewDataBinding for the bottom popup layout; it adds no fields and forwards its
 * constructor arguments to the superclass unchanged.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtbus_bottom_popup_layout.
 */
public abstract class DxpWgtbusBottomPopupLayoutBinding extends ViewDataBinding {
  protected DxpWgtbusBottomPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
