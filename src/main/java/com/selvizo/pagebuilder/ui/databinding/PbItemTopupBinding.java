/*
 * Holds no view fields for pb_item_topup; the constructor only passes the binding component, root
 * and field count on to ViewDataBinding.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pb_item_topup.
 */
public abstract class PbItemTopupBinding extends ViewDataBinding {
  protected PbItemTopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
