/*
 * Abstract binding type for the new-notification item layout; it adds no views or variables and
 * passes construction to ViewDataBinding.
 */
package com.selvizo.notifation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_new_notification.
 */
public abstract class ItemNewNotificationBinding extends ViewDataBinding {
  protected ItemNewNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
