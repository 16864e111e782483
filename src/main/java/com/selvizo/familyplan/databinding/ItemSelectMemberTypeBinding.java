/*
 * Abstract binding for item_select_member_type with no view fields; its constructor forwards the
 * three arguments to ViewDataBinding.
 */
package com.selvizo.familyplan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.item_select_member_type.
 */
public abstract class ItemSelectMemberTypeBinding extends ViewDataBinding {
  protected ItemSelectMemberTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
