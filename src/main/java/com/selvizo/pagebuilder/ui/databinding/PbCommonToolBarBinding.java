/*
 * Exposes no views by id; it only hands the binding component, root and field count to
 * ViewDataBinding.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pb_common_tool_bar.
 */
public abstract class PbCommonToolBarBinding extends ViewDataBinding {
  protected PbCommonToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
