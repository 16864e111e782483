/*
 * Base binding for layout_app_upgrade_dialog_v2 with no view fields and no inflate methods. Its
 * constructor only passes its arguments to ViewDataBinding.
 */
package com.selvizo.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.layout_app_upgrade_dialog_v2.
 */
public abstract class LayoutAppUpgradeDialogV2Binding extends ViewDataBinding {
  protected LayoutAppUpgradeDialogV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
