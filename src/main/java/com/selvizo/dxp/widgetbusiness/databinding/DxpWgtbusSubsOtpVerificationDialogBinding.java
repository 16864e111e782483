/*
 * Abstract binding type without view fields; its only member is a protected constructor that
 * forwards the component, root and local field count to ViewDataBinding.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.dxp_wgtbus_subs_otp_verification_dialog.
 */
public abstract class DxpWgtbusSubsOtpVerificationDialogBinding extends ViewDataBinding {
  protected DxpWgtbusSubsOtpVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
