/*
 * Base binding for the fragment_tt_my_support layout; it adds no view fields and only forwards the
 * component, root and local field count.
 */
package com.selvizo.tt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.fragment_tt_my_support.
 */
public abstract class FragmentTtMySupportBinding extends ViewDataBinding {
  protected FragmentTtMySupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
