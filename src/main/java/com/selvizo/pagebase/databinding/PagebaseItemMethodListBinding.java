/*
 * Abstract binding for the method list item layout. It has no view fields, and its constructor
 * only passes its arguments up.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_item_method_list.
 */
public abstract class PagebaseItemMethodListBinding extends ViewDataBinding {
  protected PagebaseItemMethodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
