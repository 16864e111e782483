/*
 * Binds the views of the bill-list item layout. The inflate methods build the view tree from
 * R.layout.mybill_v1_item_query_my_bill and pass its root to bind. bind looks up each required
 * child by id and returns a binding that holds direct references to them. The root itself must be
 * a LinearLayout, because it is cast and kept both as the root and as llViewBill.
 */
package com.selvizo.mybillv1kit.databinding;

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

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv1kit.R;

/**
 * Instances come only from bind, so every field refers to a view inside one inflated tree.
 */
public final class MybillV1ItemQueryMyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItemMyBill;

  @NonNull
  public final CurrencySymbolView csvOpeningAmountDisplay;

  @NonNull
  public final LinearLayout llViewBill;

  @NonNull
  public final TextView tvAcctnbr;

  @NonNull
  public final TextView tvOutstanding;

  private MybillV1ItemQueryMyBillBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbItemMyBill, @NonNull CurrencySymbolView csvOpeningAmountDisplay,
      @NonNull LinearLayout llViewBill, @NonNull TextView tvAcctnbr,
      @NonNull TextView tvOutstanding) {
    this.rootView = rootView;
    this.cbItemMyBill = cbItemMyBill;
    this.csvOpeningAmountDisplay = csvOpeningAmountDisplay;
    this.llViewBill = llViewBill;
    this.tvAcctnbr = tvAcctnbr;
    this.tvOutstanding = tvOutstanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybillV1ItemQueryMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybillV1ItemQueryMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching is done afterwards by addView, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.mybill_v1_item_query_my_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybillV1ItemQueryMyBillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A lookup that finds nothing leaves this labeled block. Execution then falls through to the
    // error below, with id still naming the failed lookup. Only a complete set of views reaches
    // the constructor.
    missingId: {
      id = R.id.cb_item_my_bill;
      CheckBox cbItemMyBill = ViewBindings.findChildViewById(rootView, id);
      if (cbItemMyBill == null) {
        break missingId;
      }

      id = R.id.csv_opening_amount_display;
      CurrencySymbolView csvOpeningAmountDisplay = ViewBindings.findChildViewById(rootView, id);
      if (csvOpeningAmountDisplay == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up by id, so it can never be missing. A root
      // that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llViewBill = (LinearLayout) rootView;

      id = R.id.tv_acctnbr;
      TextView tvAcctnbr = ViewBindings.findChildViewById(rootView, id);
      if (tvAcctnbr == null) {
        break missingId;
      }

      id = R.id.tv_outstanding;
      TextView tvOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstanding == null) {
        break missingId;
      }

      return new MybillV1ItemQueryMyBillBinding((LinearLayout) rootView, cbItemMyBill,
          csvOpeningAmountDisplay, llViewBill, tvAcctnbr, tvOutstanding);
    }
    // For example, a layout without tv_outstanding ends here with id set to R.id.tv_outstanding,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
