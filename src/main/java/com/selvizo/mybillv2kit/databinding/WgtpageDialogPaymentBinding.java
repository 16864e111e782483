/*
 * Abstract holder for the payment dialog layout, exposing the confirm button, the close button and
 * the code entry view as public final fields. A subclass passes the three views by position, in
 * this order, after the base arguments.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.verificationcodeview.VerificationCodeView;

/**
 * Binding base for R.layout.wgtpage_dialog_payment.
 */
public abstract class WgtpageDialogPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final VerificationCodeView vcPasswordCode;

  protected WgtpageDialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageButton ibClose, VerificationCodeView vcPasswordCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ibClose = ibClose;
    this.vcPasswordCode = vcPasswordCode;
  }
}
