/*
 * Abstract binding type for the tab background item layout; it exposes no views and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_item_tab_background_layout.
 */
public abstract class PagebaseItemTabBackgroundLayoutBinding extends ViewDataBinding {
  protected PagebaseItemTabBackgroundLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
