/*
 * Base binding for a layout with no views looked up by id. It only hands the root and field count
 * to ViewDataBinding.
 */
package com.galtarix.pagerbuild.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.view_muti_dashboard_hover.
 */
public abstract class ViewMutiDashboardHoverBinding extends ViewDataBinding {
  protected ViewMutiDashboardHoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
