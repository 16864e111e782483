/*
 * Abstract ViewDataBinding for the app upgrade dialog layout; it adds no view fields and only
 * forwards its three constructor arguments to the superclass.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_layout_app_upgrade_dialog.
 */
public abstract class DxpLayoutAppUpgradeDialogBinding extends ViewDataBinding {
  protected DxpLayoutAppUpgradeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
