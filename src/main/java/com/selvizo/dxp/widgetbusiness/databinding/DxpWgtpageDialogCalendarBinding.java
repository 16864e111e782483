/*
 * Exposes no views; the protected constructor simply forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtpage_dialog_calendar.
 */
public abstract class DxpWgtpageDialogCalendarBinding extends ViewDataBinding {
  protected DxpWgtpageDialogCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
