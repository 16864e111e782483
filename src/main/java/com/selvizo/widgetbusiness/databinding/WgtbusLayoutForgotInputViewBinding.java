/*
 * Abstract binding for a layout with no child view fields; it forwards the binding component, root
 * and local field count to ViewDataBinding unchanged.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.wgtbus_layout_forgot_input_view.
 */
public abstract class WgtbusLayoutForgotInputViewBinding extends ViewDataBinding {
  protected WgtbusLayoutForgotInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
