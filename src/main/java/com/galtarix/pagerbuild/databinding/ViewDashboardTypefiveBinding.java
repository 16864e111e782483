/*
 * Base binding for a layout with no views looked up by id. It only passes the root and the field
 * count on to ViewDataBinding.
 */
package com.galtarix.pagerbuild.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.view_dashboard_typefive.
 */
public abstract class ViewDashboardTypefiveBinding extends ViewDataBinding {
  protected ViewDashboardTypefiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
