/*
 * Binding base for a layout that exposes no child views. It simply hands the component, root and
 * field count to ViewDataBinding.
 */
package com.selvizo.cdrskit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.wgtpage_item_usage_mrc.
 */
public abstract class WgtpageItemUsageMrcBinding extends ViewDataBinding {
  protected WgtpageItemUsageMrcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
