/*
 * Gives the item_faq_category layout a binding type with no view fields, only a constructor that
 * passes its arguments to ViewDataBinding.
 */
package com.selvizo.tt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_faq_category.
 */
public abstract class ItemFaqCategoryBinding extends ViewDataBinding {
  protected ItemFaqCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
