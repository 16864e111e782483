/*
 * Abstract binding with no view fields whose constructor simply forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_pagebase_left_right_divide_text.
 */
public abstract class ItemPagebaseLeftRightDivideTextBinding extends ViewDataBinding {
  protected ItemPagebaseLeftRightDivideTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
