/*
 * Abstract binding with no view fields. Its constructor forwards the component, root and local
 * field count to ViewDataBinding.
 */
package com.selvizo.changeplan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_plan.
 */
public abstract class ItemPlanBinding extends ViewDataBinding {
  protected ItemPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
