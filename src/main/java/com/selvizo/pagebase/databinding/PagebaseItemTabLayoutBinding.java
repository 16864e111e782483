/*
 * Abstract binding type for the tab item layout with no view fields; the constructor hands its
 * three arguments straight to ViewDataBinding.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_item_tab_layout.
 */
public abstract class PagebaseItemTabLayoutBinding extends ViewDataBinding {
  protected PagebaseItemTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
