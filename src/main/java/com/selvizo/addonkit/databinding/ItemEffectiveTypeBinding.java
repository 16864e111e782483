/*
 * Base binding for the effective type item layout, which has no views looked up by id. It passes
 * only the root and the field count on.
 */
package com.selvizo.addonkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_effective_type.
 */
public abstract class ItemEffectiveTypeBinding extends ViewDataBinding {
  protected ItemEffectiveTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
