/*
 * Abstract ViewDataBinding with no view fields; its constructor only forwards the component, root
 * and observed-field count to the library base.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dialog_clp_otp_bottom.
 */
public abstract class DialogClpOtpBottomBinding extends ViewDataBinding {
  protected DialogClpOtpBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
