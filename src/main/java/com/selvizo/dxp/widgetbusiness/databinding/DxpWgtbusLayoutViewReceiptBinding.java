/*
 * No view fields here: the protected constructor forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtbus_layout_view_receipt.
 */
public abstract class DxpWgtbusLayoutViewReceiptBinding extends ViewDataBinding {
  protected DxpWgtbusLayoutViewReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
