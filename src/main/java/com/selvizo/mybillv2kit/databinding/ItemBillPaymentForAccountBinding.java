/*
 * Binds one account entry of the bill payment form, pairing the currency input with its label,
 * currency and marker text views under a root LinearLayout. inflate inflates unattached, adds the
 * root to parent itself when asked, and then hands the root to bind. bind looks up the five ids in
 * order and throws on the first one missing, so a returned binding always has every field set.
 */
package com.selvizo.mybillv2kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mybillv2kit.R;
import com.selvizo.widgetbase.currencyinput.IWCurrencyEditText;

public final class ItemBillPaymentForAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IWCurrencyEditText icEdit;

  @NonNull
  public final LinearLayout relAccount;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvNumber;

  private ItemBillPaymentForAccountBinding(@NonNull LinearLayout rootView,
      @NonNull IWCurrencyEditText icEdit, @NonNull LinearLayout relAccount,
      @NonNull TextView tvAsterisk, @NonNull TextView tvCurrency, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.icEdit = icEdit;
    this.relAccount = relAccount;
    this.tvAsterisk = tvAsterisk;
    this.tvCurrency = tvCurrency;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillPaymentForAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillPaymentForAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root. With attach true,
    // LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.item_bill_payment_for_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillPaymentForAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor call with id still
    // naming the missing view.
    missingId: {
      id = R.id.icEdit;
      IWCurrencyEditText icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.relAccount;
      LinearLayout relAccount = ViewBindings.findChildViewById(rootView, id);
      if (relAccount == null) {
        break missingId;
      }

      id = R.id.tvAsterisk;
      TextView tvAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the root of item_bill_payment_for_account to be a LinearLayout.
      return new ItemBillPaymentForAccountBinding((LinearLayout) rootView, icEdit, relAccount,
          tvAsterisk, tvCurrency, tvNumber);
    }
    // getResourceName expands the failing id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
