/*
 * Exposes the nine views of the payment fragment layout as public final fields: the pay button,
 * both price views, the icon, the payment list container, the charge-to-bill row, the two lists
 * and the payment type text. Fragment code reaches these views directly, without any id lookups.
 * The constructor only stores the views handed in by the subclass and passes the component, root
 * and field count on to ViewDataBinding.
 */
package com.selvizo.paymentkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;

/**
 * Binding base for R.layout.fragment_payment.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CurrencySymbolView csBillPrice;

  @NonNull
  public final CurrencySymbolView csPayPrice;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final LinearLayout llPaymentList;

  @NonNull
  public final RelativeLayout relChargeToBill;

  @NonNull
  public final RecyclerView rvPayDetailList;

  @NonNull
  public final RecyclerView rvPaymentMethodList;

  @NonNull
  public final TextView tvPaymentTypeValue;

  /**
   * Every view argument must be non-null to honour the NonNull fields. FragmentPaymentBindingImpl
   * fills them from slots 1 to 9 of its mapped array, in declaration order.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, CurrencySymbolView csBillPrice, CurrencySymbolView csPayPrice,
      ImageView ivPaymentIcon, LinearLayout llPaymentList, RelativeLayout relChargeToBill,
      RecyclerView rvPayDetailList, RecyclerView rvPaymentMethodList, TextView tvPaymentTypeValue) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.csBillPrice = csBillPrice;
    this.csPayPrice = csPayPrice;
    this.ivPaymentIcon = ivPaymentIcon;
    this.llPaymentList = llPaymentList;
    this.relChargeToBill = relChargeToBill;
    this.rvPayDetailList = rvPayDetailList;
    this.rvPaymentMethodList = rvPaymentMethodList;
    this.tvPaymentTypeValue = tvPaymentTypeValue;
  }
}
