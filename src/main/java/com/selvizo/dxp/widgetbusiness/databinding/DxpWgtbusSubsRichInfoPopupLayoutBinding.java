/*
 * Binding base without view fields, whose protected constructor only forwards the component, root
 * view and local field count to ViewDataBinding for subclasses.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtbus_subs_rich_info_popup_layout.
 */
public abstract class DxpWgtbusSubsRichInfoPopupLayoutBinding extends ViewDataBinding {
  protected DxpWgtbusSubsRichInfoPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
