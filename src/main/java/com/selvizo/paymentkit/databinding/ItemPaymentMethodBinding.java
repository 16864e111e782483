/*
 * Gives typed access to the views of the item_payment_method layout: inflate builds the view tree
 * and hands its root to bind, which looks up six child views by id and either wraps them, with the
 * root, in a new instance or throws. Callers then use the public final fields instead of repeated
 * lookups.
 */
package com.selvizo.paymentkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.paymentkit.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPaymentSelected;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvPaymentTypeValue;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPaymentIcon,
      @NonNull ImageView ivSelect, @NonNull View line, @NonNull LinearLayout llPaymentSelected,
      @NonNull RelativeLayout relRoot, @NonNull TextView tvPaymentTypeValue) {
    this.rootView = rootView;
    this.ivPaymentIcon = ivPaymentIcon;
    this.ivSelect = ivSelect;
    this.line = line;
    this.llPaymentSelected = llPaymentSelected;
    this.relRoot = relRoot;
    this.tvPaymentTypeValue = tvPaymentTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast to one when the binding is built.
   */
  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out skips the constructor with id left at the first failed lookup; for example, if
    // both image views exist but the line view does not, id holds R.id.line.
    missingId: {
      id = R.id.ivPaymentIcon;
      ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llPaymentSelected;
      LinearLayout llPaymentSelected = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentSelected == null) {
        break missingId;
      }

      id = R.id.relRoot;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeValue;
      TextView tvPaymentTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeValue == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((LinearLayout) rootView, ivPaymentIcon, ivSelect, line,
          llPaymentSelected, relRoot, tvPaymentTypeValue);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
