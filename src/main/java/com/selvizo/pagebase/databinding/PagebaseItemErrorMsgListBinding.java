/*
 * Abstract binding for the error message list item layout, which exposes no child views, so the
 * constructor only forwards its arguments.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_item_error_msg_list.
 */
public abstract class PagebaseItemErrorMsgListBinding extends ViewDataBinding {
  protected PagebaseItemErrorMsgListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
