/*
 * Base binding for the dialog_date layout; it declares no view fields and only forwards the
 * component, root and local field count.
 */
package com.selvizo.tt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dialog_date.
 */
public abstract class DialogDateBinding extends ViewDataBinding {
  protected DialogDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
