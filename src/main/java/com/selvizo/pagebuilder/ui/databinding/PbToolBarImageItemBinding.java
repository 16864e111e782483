/*
 * Exposes no views for pb_tool_bar_image_item; the constructor just passes the binding component,
 * root and field count to ViewDataBinding.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pb_tool_bar_image_item.
 */
public abstract class PbToolBarImageItemBinding extends ViewDataBinding {
  protected PbToolBarImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
