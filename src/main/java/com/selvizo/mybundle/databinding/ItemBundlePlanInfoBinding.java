/*
 * Base binding for the bundle plan info item layout; it exposes no view fields and only passes the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package com.selvizo.mybundle.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_bundle_plan_info.
 */
public abstract class ItemBundlePlanInfoBinding extends ViewDataBinding {
  protected ItemBundlePlanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
