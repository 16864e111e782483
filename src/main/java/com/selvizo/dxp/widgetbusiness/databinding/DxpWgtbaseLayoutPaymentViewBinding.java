/*
 * Abstract ViewDataBinding for the payment view layout; it holds no view fields and only forwards
 * the binding component, root and local field count upward.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtbase_layout_payment_view.
 */
public abstract class DxpWgtbaseLayoutPaymentViewBinding extends ViewDataBinding {
  protected DxpWgtbaseLayoutPaymentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
