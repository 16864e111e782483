/*
 * Abstract ViewDataBinding for the home left menu layout; it declares no view fields and passes
 * its constructor arguments straight to the superclass.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtbase_layout_home_left_menu.
 */
public abstract class DxpWgtbaseLayoutHomeLeftMenuBinding extends ViewDataBinding {
  protected DxpWgtbaseLayoutHomeLeftMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
