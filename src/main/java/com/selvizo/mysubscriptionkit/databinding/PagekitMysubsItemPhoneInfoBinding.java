/*
 * Abstract binding type for the phone info item layout; it exposes no views and only passes the
 * component, root and field count upward.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagekit_mysubs_item_phone_info.
 */
public abstract class PagekitMysubsItemPhoneInfoBinding extends ViewDataBinding {
  protected PagekitMysubsItemPhoneInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
