/*
 * Exposes the twelve views of the payment result layout as public final fields: five type buttons,
 * three containers for the result and order sections, a list, a result image and two texts for the
 * error message and result state. Screen code reaches these views directly, without any id
 * lookups. The constructor only stores what the subclass passes and forwards the component, root
 * and field count to ViewDataBinding.
 */
package com.selvizo.paymentkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.fragment_payment_success.
 */
public abstract class FragmentPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnType1;

  @NonNull
  public final Button btnType2;

  @NonNull
  public final Button btnType3;

  @NonNull
  public final Button btnType4;

  @NonNull
  public final Button btnType5;

  @NonNull
  public final LinearLayout llNotShowOrder;

  @NonNull
  public final LinearLayout llResultInfo;

  @NonNull
  public final LinearLayout llShowOrder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView successImg;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvResultState;

  /**
   * Every view argument must be non-null to honour the NonNull fields.
   * FragmentPaymentSuccessBindingImpl supplies them from slots 1 to 12 of its mapped array, in
   * this parameter order.
   */
  protected FragmentPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnType1, Button btnType2, Button btnType3, Button btnType4, Button btnType5,
      LinearLayout llNotShowOrder, LinearLayout llResultInfo, LinearLayout llShowOrder,
      RecyclerView rvList, ImageView successImg, TextView tvErrorMsg, TextView tvResultState) {
    // _localFieldCount counts the observable fields watched by the binding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.btnType5 = btnType5;
    this.llNotShowOrder = llNotShowOrder;
    this.llResultInfo = llResultInfo;
    this.llShowOrder = llShowOrder;
    this.rvList = rvList;
    this.successImg = successImg;
    this.tvErrorMsg = tvErrorMsg;
    this.tvResultState = tvResultState;
  }
}
