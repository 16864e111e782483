/*
 * Holds typed, non-null references to the eleven views of the payment success layout, so callers
 * can reach them without findViewById. A subclass locates the views and passes them to the
 * protected constructor in the fixed order of its parameters. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view in its public
 * final field.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

/**
 * Binding base for R.layout.wgtpage_fragment_payment_success.
 */
public abstract class WgtpageFragmentPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IWNumberRichTextView accountNumber;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnGoHome;

  @NonNull
  public final IWViewReceiptView iWViewReceiptView;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llPaymentDate;

  /**
   * Typed as CurrencySymbolView rather than TextView, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final CurrencySymbolView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView tvServiceNumberTitle;

  @NonNull
  public final TextView tvSuccess;

  /**
   * The views are taken by position, so swapping two same-typed arguments such as paymentDate and
   * transactionId would compile and still store the wrong views.
   */
  protected WgtpageFragmentPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWNumberRichTextView accountNumber, Button btnContinue, Button btnGoHome,
      IWViewReceiptView iWViewReceiptView, LinearLayout llOrderNumber, LinearLayout llPaymentDate,
      CurrencySymbolView paymentAmount, TextView paymentDate, TextView transactionId,
      TextView tvServiceNumberTitle, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.btnContinue = btnContinue;
    this.btnGoHome = btnGoHome;
    this.iWViewReceiptView = iWViewReceiptView;
    this.llOrderNumber = llOrderNumber;
    this.llPaymentDate = llPaymentDate;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.transactionId = transactionId;
    this.tvServiceNumberTitle = tvServiceNumberTitle;
    this.tvSuccess = tvSuccess;
  }
}
