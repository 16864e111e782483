/*
 * Exposes the three views of the QR PIN edit layout as public final fields: the PIN input, the
 * delete icon and the label. The constructor stores the views the subclass maps and forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.selvizo.qrscankit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.wgt_activity_qr_pin_edit.
 */
public abstract class WgtActivityQrPinEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQrPinCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvLabel;

  /**
   * Arguments arrive in slot order 1 to 3 from WgtActivityQrPinEditBindingImpl and must be
   * non-null.
   */
  protected WgtActivityQrPinEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQrPinCode, ImageView ivDelete, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQrPinCode = etQrPinCode;
    this.ivDelete = ivDelete;
    this.tvLabel = tvLabel;
  }
}
