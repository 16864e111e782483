/*
 * Wraps one inflated repayment-history row by looking up twelve child views under a LinearLayout
 * root and keeping them in final fields, so callers can reach each view without their own
 * findViewById calls. Both inflate overloads inflate the row layout detached and then pass it to
 * bind. bind either returns a complete binding or throws an exception naming the first id it could
 * not find. getRoot returns the root that bind received, and an instance holds no other state and
 * never searches the tree again.
 */
package com.selvizo.loankit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.loankit.R;

public final class LoanItemRepayHistoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as LinearLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CurrencySymbolView csPrincipalAmount;

  @NonNull
  public final CurrencySymbolView csRepayAmount;

  @NonNull
  public final CurrencySymbolView csServiceCharge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPrincipalAmount;

  @NonNull
  public final LinearLayout llRepayDate;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final TextView tvRepayDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePrincipalAmount;

  @NonNull
  public final TextView tvTitleRepayDate;

  @NonNull
  public final TextView tvTitleServiceCharge;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling here.
   */
  private LoanItemRepayHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencySymbolView csPrincipalAmount, @NonNull CurrencySymbolView csRepayAmount,
      @NonNull CurrencySymbolView csServiceCharge, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llPrincipalAmount, @NonNull LinearLayout llRepayDate,
      @NonNull LinearLayout llServiceCharge, @NonNull TextView tvRepayDate, @NonNull TextView tvTitle,
      @NonNull TextView tvTitlePrincipalAmount, @NonNull TextView tvTitleRepayDate,
      @NonNull TextView tvTitleServiceCharge) {
    this.rootView = rootView;
    this.csPrincipalAmount = csPrincipalAmount;
    this.csRepayAmount = csRepayAmount;
    this.csServiceCharge = csServiceCharge;
    this.ivIcon = ivIcon;
    this.llPrincipalAmount = llPrincipalAmount;
    this.llRepayDate = llRepayDate;
    this.llServiceCharge = llServiceCharge;
    this.tvRepayDate = tvRepayDate;
    this.tvTitle = tvTitle;
    this.tvTitlePrincipalAmount = tvTitlePrincipalAmount;
    this.tvTitleRepayDate = tvTitleRepayDate;
    this.tvTitleServiceCharge = tvTitleServiceCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanItemRepayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is built with no container and its root layout
    // parameters are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemRepayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so bind
    // receives the row's own root rather than the parent. If attachToParent is true and parent is
    // null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.loan_item_repay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanItemRepayHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in declaration order and the search stops at the first absent one. For
    // example, if csPrincipalAmount exists but csRepayAmount does not, id holds R.id.csRepayAmount
    // when the block is left, and the later views are never looked up.
    missingId: {
      id = R.id.csPrincipalAmount;
      CurrencySymbolView csPrincipalAmount = ViewBindings.findChildViewById(rootView, id);
      if (csPrincipalAmount == null) {
        break missingId;
      }

      id = R.id.csRepayAmount;
      CurrencySymbolView csRepayAmount = ViewBindings.findChildViewById(rootView, id);
      if (csRepayAmount == null) {
        break missingId;
      }

      id = R.id.csServiceCharge;
      CurrencySymbolView csServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (csServiceCharge == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llPrincipalAmount;
      LinearLayout llPrincipalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPrincipalAmount == null) {
        break missingId;
      }

      id = R.id.llRepayDate;
      LinearLayout llRepayDate = ViewBindings.findChildViewById(rootView, id);
      if (llRepayDate == null) {
        break missingId;
      }

      id = R.id.llServiceCharge;
      LinearLayout llServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCharge == null) {
        break missingId;
      }

      id = R.id.tvRepayDate;
      TextView tvRepayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePrincipalAmount;
      TextView tvTitlePrincipalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrincipalAmount == null) {
        break missingId;
      }

      id = R.id.tvTitleRepayDate;
      TextView tvTitleRepayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRepayDate == null) {
        break missingId;
      }

      id = R.id.tvTitleServiceCharge;
      TextView tvTitleServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleServiceCharge == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new LoanItemRepayHistoryBinding((LinearLayout) rootView, csPrincipalAmount,
          csRepayAmount, csServiceCharge, ivIcon, llPrincipalAmount, llRepayDate, llServiceCharge,
          tvRepayDate, tvTitle, tvTitlePrincipalAmount, tvTitleRepayDate, tvTitleServiceCharge);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
