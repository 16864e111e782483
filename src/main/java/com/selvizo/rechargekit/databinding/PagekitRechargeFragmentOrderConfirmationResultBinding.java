/*
 * Holds typed references to the eight id-bearing views of the order confirmation result layout:
 * two buttons, a receipt view, an info row, a list, a success image and two text views. A subclass
 * finds these views and hands them to the protected constructor, which stores each one in a public
 * final field.
 */
package com.selvizo.rechargekit.databinding;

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
 * Binding base for R.layout.pagekit_recharge_fragment_order_confirmation_result.
 */
public abstract class PagekitRechargeFragmentOrderConfirmationResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnType2;

  @NonNull
  public final Button btnType3;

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
   * The arguments follow the order in which the subclass fills them from slots 1 to 8. btnType2
   * and btnType3 share a type, and so do tvErrorMsg and tvResultState, so swapping either pair
   * would compile but bind the wrong view.
   */
  protected PagekitRechargeFragmentOrderConfirmationResultBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnType2, Button btnType3,
      IWViewReceiptView iWViewReceiptView, LinearLayout llResultInfo, RecyclerView rvList,
      ImageView successImg, TextView tvErrorMsg, TextView tvResultState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.iWViewReceiptView = iWViewReceiptView;
    this.llResultInfo = llResultInfo;
    this.rvList = rvList;
    this.successImg = successImg;
    this.tvErrorMsg = tvErrorMsg;
    this.tvResultState = tvResultState;
  }
}
