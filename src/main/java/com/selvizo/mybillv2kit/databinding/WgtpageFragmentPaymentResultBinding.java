/*
 * Abstract holder for the payment result layout, exposing the following as public final fields: a
 * state image and text, an error message, a result info container with its list, a receipt view
 * and two buttons. The constructor takes the eight views by position, in this order, after the
 * base arguments. A subclass must therefore find and cast each one before calling it.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.widgetbusiness.viewreceipt.IWViewReceiptView;

/**
 * Binding base for R.layout.wgtpage_fragment_payment_result.
 */
public abstract class WgtpageFragmentPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Button btnViewBill;

  @NonNull
  public final IWViewReceiptView iWViewReceiptView;

  @NonNull
  public final LinearLayout llResultInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvResultState;

  /**
   * The _localFieldCount handed to the base sets how many observable fields the subclass may
   * watch.
   */
  protected WgtpageFragmentPaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBackHome, Button btnViewBill,
      IWViewReceiptView iWViewReceiptView, LinearLayout llResultInfo, RecyclerView rvList,
      ImageView successImg, TextView tvErrorMsg, TextView tvResultState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.btnViewBill = btnViewBill;
    this.iWViewReceiptView = iWViewReceiptView;
    this.llResultInfo = llResultInfo;
    this.rvList = rvList;
    this.successImg = successImg;
    this.tvErrorMsg = tvErrorMsg;
    this.tvResultState = tvResultState;
  }
}
