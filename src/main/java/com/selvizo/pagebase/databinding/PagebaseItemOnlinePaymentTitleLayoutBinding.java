/*
 * Abstract binding for the online payment title item layout. It declares no view fields, and the
 * constructor only forwards its three arguments to ViewDataBinding.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.pagebase_item_online_payment_title_layout.
 */
public abstract class PagebaseItemOnlinePaymentTitleLayoutBinding extends ViewDataBinding {
  protected PagebaseItemOnlinePaymentTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
