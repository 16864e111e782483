/*
 * Abstract holder for the bill payment dialog layout, exposing its confirm button, amount display,
 * number field and two icon views as public final fields. The constructor takes these five views
 * by position, in this order, after the three base arguments. A subclass must therefore find and
 * cast each view before calling it.
 */
package com.selvizo.mybillv1kit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;

/**
 * Binding base for R.layout.dialog_my_bill_v1_payment.
 */
public abstract class DialogMyBillV1PaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CurrencySymbolView csvPayment;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivBillCancel;

  @NonNull
  public final ImageView ivEdit;

  protected DialogMyBillV1PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, CurrencySymbolView csvPayment, EditText etNumber, ImageView ivBillCancel,
      ImageView ivEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.csvPayment = csvPayment;
    this.etNumber = etNumber;
    this.ivBillCancel = ivBillCancel;
    this.ivEdit = ivEdit;
  }
}
