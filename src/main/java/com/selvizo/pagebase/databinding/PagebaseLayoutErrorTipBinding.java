/*
 * Abstract binding type for the error tip layout with no view fields; the constructor forwards its
 * three arguments to ViewDataBinding.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_layout_error_tip.
 */
public abstract class PagebaseLayoutErrorTipBinding extends ViewDataBinding {
  protected PagebaseLayoutErrorTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
