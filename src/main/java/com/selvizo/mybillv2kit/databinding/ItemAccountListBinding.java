/*
 * Binds one row of the account list layout by looking up its ten child views and keeping them with
 * the root LinearLayout. inflate always inflates without attaching and then adds the root itself,
 * so bind receives the inflated root rather than the parent. bind checks each id in a fixed order
 * inside a labelled block. The first lookup that returns null breaks out with id still naming that
 * view, and the method throws instead of building a partial binding.
 */
package com.selvizo.mybillv2kit.databinding;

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

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.mybillv2kit.R;

public final class ItemAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CurrencySymbolView csvOpeningAmountDisplay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOutstanding;

  @NonNull
  public final RelativeLayout relAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvActiveTag;

  @NonNull
  public final TextView tvInActiveTag;

  @NonNull
  public final TextView tvOutstanding;

  @NonNull
  public final TextView tvSubscriberTag;

  private ItemAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull CurrencySymbolView csvOpeningAmountDisplay, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llOutstanding,
      @NonNull RelativeLayout relAccount, @NonNull TextView tvAccount,
      @NonNull TextView tvActiveTag, @NonNull TextView tvInActiveTag,
      @NonNull TextView tvOutstanding, @NonNull TextView tvSubscriberTag) {
    this.rootView = rootView;
    this.csvOpeningAmountDisplay = csvOpeningAmountDisplay;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llOutstanding = llOutstanding;
    this.relAccount = relAccount;
    this.tvAccount = tvAccount;
    this.tvActiveTag = tvActiveTag;
    this.tvInActiveTag = tvInActiveTag;
    this.tvOutstanding = tvOutstanding;
    this.tvSubscriberTag = tvSubscriberTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because LayoutInflater returns the parent rather than the
    // new view when attaching. Adding the root afterwards keeps the value handed to bind as the
    // row's own root.
    View root = inflater.inflate(R.layout.item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.csv_opening_amount_display;
      // A null result means no view under rootView carries this id.
      CurrencySymbolView csvOpeningAmountDisplay = ViewBindings.findChildViewById(rootView, id);
      if (csvOpeningAmountDisplay == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llOutstanding;
      LinearLayout llOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (llOutstanding == null) {
        break missingId;
      }

      id = R.id.relAccount;
      RelativeLayout relAccount = ViewBindings.findChildViewById(rootView, id);
      if (relAccount == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvActiveTag;
      TextView tvActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTag == null) {
        break missingId;
      }

      id = R.id.tvInActiveTag;
      TextView tvInActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInActiveTag == null) {
        break missingId;
      }

      id = R.id.tvOutstanding;
      TextView tvOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstanding == null) {
        break missingId;
      }

      id = R.id.tvSubscriberTag;
      TextView tvSubscriberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberTag == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemAccountListBinding((LinearLayout) rootView, csvOpeningAmountDisplay, ivArrow,
          ivIcon, llOutstanding, relAccount, tvAccount, tvActiveTag, tvInActiveTag, tvOutstanding,
          tvSubscriberTag);
    }
    // Example: if tvActiveTag is absent, the block breaks with id equal to R.id.tvActiveTag and
    // the later lookups never run. getResourceName then turns that id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
