/*
 * Holds a checkbox and eight text views of wgtpage_item_payment. inflate always inflates without
 * attaching, adds the root to the parent only on request, and passes it to bind. bind looks the
 * nine views up in declaration order and either builds the holder through the private constructor
 * or throws a NullPointerException naming the first id not found. Fields are final, so a holder
 * stays tied to one view tree.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mybillv2kit.R;

public final class WgtpageItemPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillDueDate;

  @NonNull
  public final TextView tvBillMonth;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvTypeAmount;

  @NonNull
  public final TextView tvTypeDueDate;

  @NonNull
  public final TextView tvTypeMonth;

  @NonNull
  public final TextView tvTypeNo;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private WgtpageItemPaymentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView tvBillAmount, @NonNull TextView tvBillDueDate, @NonNull TextView tvBillMonth,
      @NonNull TextView tvBillNo, @NonNull TextView tvTypeAmount, @NonNull TextView tvTypeDueDate,
      @NonNull TextView tvTypeMonth, @NonNull TextView tvTypeNo) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvBillAmount = tvBillAmount;
    this.tvBillDueDate = tvBillDueDate;
    this.tvBillMonth = tvBillMonth;
    this.tvBillNo = tvBillNo;
    this.tvTypeAmount = tvTypeAmount;
    this.tvTypeDueDate = tvTypeDueDate;
    this.tvTypeMonth = tvTypeMonth;
    this.tvTypeNo = tvTypeNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WgtpageItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return WgtpageItemPaymentBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static WgtpageItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, not the parent; parent, if given, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.wgtpage_item_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return WgtpageItemPaymentBinding.bind(root);
  }

  @NonNull
  public static WgtpageItemPaymentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views missing only the first is reported;
      // for example, if tv_bill_no and tv_type_no are both absent, the message names tv_bill_no,
      // which is tried fifth, while tv_type_no would be ninth.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_bill_amount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_due_date;
      TextView tvBillDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDueDate == null) {
        break missingId;
      }

      id = R.id.tv_bill_month;
      TextView tvBillMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBillMonth == null) {
        break missingId;
      }

      id = R.id.tv_bill_no;
      TextView tvBillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNo == null) {
        break missingId;
      }

      id = R.id.tv_type_amount;
      TextView tvTypeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAmount == null) {
        break missingId;
      }

      id = R.id.tv_type_due_date;
      TextView tvTypeDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDueDate == null) {
        break missingId;
      }

      id = R.id.tv_type_month;
      TextView tvTypeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMonth == null) {
        break missingId;
      }

      id = R.id.tv_type_no;
      TextView tvTypeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new WgtpageItemPaymentBinding((LinearLayout) rootView, cbSelect, tvBillAmount,
          tvBillDueDate, tvBillMonth, tvBillNo, tvTypeAmount, tvTypeDueDate, tvTypeMonth, tvTypeNo);
    }
    // Looks up the full resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
