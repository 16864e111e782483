/*
 * Abstract binding type for the no-data view layout, with no view fields or variables; its
 * constructor only forwards the component, root and field count.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagekit_mysubs_view_no_data_80.
 */
public abstract class PagekitMysubsViewNoData80Binding extends ViewDataBinding {
  protected PagekitMysubsViewNoData80Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
