/*
 * Abstract binding for a layout that binds only its root view; it holds no view fields and
 * forwards all three constructor arguments to ViewDataBinding.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtpage_dialog_check_usage_filter.
 */
public abstract class DxpWgtpageDialogCheckUsageFilterBinding extends ViewDataBinding {
  protected DxpWgtpageDialogCheckUsageFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
