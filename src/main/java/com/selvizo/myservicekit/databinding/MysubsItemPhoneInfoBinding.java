/*
 * Abstract binding base adding no fields; its constructor passes component, root and local field
 * count straight to ViewDataBinding.
 */
package com.selvizo.myservicekit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.mysubs_item_phone_info.
 */
public abstract class MysubsItemPhoneInfoBinding extends ViewDataBinding {
  protected MysubsItemPhoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
