package com.selvizo.autopaykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.autopaykit.R;

/**
 * This class holds all bindings and widgets for autopay_item_service_number_auto_pay.xml.
 */
public final class AutopayItemServiceNumberAutoPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceNumber;

  /**
   * Private so that instances come only from bind, which checks that the required child is
   * present.
   */
  private AutopayItemServiceNumberAutoPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceNumber) {
    this.rootView = rootView;
    this.tvServiceNumber = tvServiceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a View from the specified {@link android.view.LayoutInflater} without a parent.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @return Binding for the inflated View.
   */
  @NonNull
  public static AutopayItemServiceNumberAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a View from the specified {@link android.view.LayoutInflater}.
   *
   * @param inflater The {@link android.view.LayoutInflater} to use.
   * @param parent Optional view to be the parent of the generated View.
   * @param attachToParent whether the inflated View should be attached to the parent.
   * @return Binding for the inflated View.
   */
  @NonNull
  public static AutopayItemServiceNumberAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.autopay_item_service_number_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a root View starting at {@code R.layout.autopay_item_service_number_auto_pay}.
   *
   * @param rootView The root View.
   * @return Binding for the View.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static AutopayItemServiceNumberAutoPayBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Any missing view breaks out to the error path with id naming the view that
    // failed.
    missingId: {
      id = R.id.tvServiceNumber;
      TextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumber == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException.
      return new AutopayItemServiceNumberAutoPayBinding((LinearLayout) rootView, tvServiceNumber);
    }
    // The resource name replaces the raw int id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
