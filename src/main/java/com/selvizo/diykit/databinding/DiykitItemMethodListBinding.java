/*
 * Base binding for a method-list item layout that exposes no views by id. Its constructor only
 * forwards the root and local field count to ViewDataBinding.
 */
package com.selvizo.diykit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.diykit_item_method_list.
 */
public abstract class DiykitItemMethodListBinding extends ViewDataBinding {
  protected DiykitItemMethodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
