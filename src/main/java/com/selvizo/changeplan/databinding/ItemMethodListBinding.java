/*
 * Exposes no view fields. The constructor only passes the component, root and local field count up
 * to the base class.
 */
package com.selvizo.changeplan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_method_list.
 */
public abstract class ItemMethodListBinding extends ViewDataBinding {
  protected ItemMethodListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
