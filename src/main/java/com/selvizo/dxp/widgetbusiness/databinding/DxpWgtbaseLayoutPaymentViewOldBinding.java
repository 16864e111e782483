/*
 * Abstract ViewDataBinding for the older payment view layout; it has no view fields and only
 * forwards its constructor arguments to the superclass.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtbase_layout_payment_view_old.
 */
public abstract class DxpWgtbaseLayoutPaymentViewOldBinding extends ViewDataBinding {
  protected DxpWgtbaseLayoutPaymentViewOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
