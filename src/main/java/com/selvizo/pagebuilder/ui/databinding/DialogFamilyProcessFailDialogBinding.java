/*
 * Adds no view fields to ViewDataBinding; DialogFamilyProcessFailDialogBindingImpl passes only the
 * root, so callers get no view references here.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dialog_family_process_fail_dialog.
 */
public abstract class DialogFamilyProcessFailDialogBinding extends ViewDataBinding {
  protected DialogFamilyProcessFailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
