/*
 * Abstract data-binding type for the biometric dialog layout. Its static inflate methods inflate
 * that layout with no parent and return the generated binding, using the default binding component
 * unless one is passed in.
 */
package com.selvizo.pagebase.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.pagebase.R;

/**
 * Binding base for R.layout.activity_dialog_biometric.
 */
public abstract class ActivityDialogBiometricBinding extends ViewDataBinding {
  protected ActivityDialogBiometricBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDialogBiometricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDialogBiometricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is not attached anywhere. The caller
    // must add the root view itself.
    return ViewDataBinding.<ActivityDialogBiometricBinding>inflateInternal(inflater, R.layout.activity_dialog_biometric, null, false, component);
  }
}
