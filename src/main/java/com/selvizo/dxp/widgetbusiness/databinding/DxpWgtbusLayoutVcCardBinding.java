/*
 * Abstract binding with no view fields; subclasses call the protected constructor, which only
 * passes the component, root and local field count upward.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtbus_layout_vc_card.
 */
public abstract class DxpWgtbusLayoutVcCardBinding extends ViewDataBinding {
  protected DxpWgtbusLayoutVcCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
