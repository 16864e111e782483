/*
 * Exposes the child-product item layout as fifteen typed child views plus a LinearLayout root.
 * inflate inflates without attaching, optionally adds the root to the parent itself, and hands the
 * root to bind. bind looks up each child in a fixed sequence and calls the private constructor
 * only when all fifteen are found. Otherwise it throws a NullPointerException naming the first
 * missing view.
 */
package com.selvizo.mybundle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvizo.mybundle.R;

/**
 * Pure view lookup with no data or listeners, so callers fill the views themselves after binding.
 */
public final class ItemBundleChildProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llBundleDetail;

  @NonNull
  public final LinearLayout llMyConsumption;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RelativeLayout rlEffectiveDate;

  @NonNull
  public final RelativeLayout rlOfferNumber;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvEffectiveDateLabel;

  @NonNull
  public final TextView tvMyConsumption;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOfferNumber;

  @NonNull
  public final TextView tvOptionLabel;

  @NonNull
  public final TextView tvPackageLabel;

  private ItemBundleChildProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llBundleDetail, @NonNull LinearLayout llMyConsumption,
      @NonNull LinearLayout llOption, @NonNull RelativeLayout rlEffectiveDate,
      @NonNull RelativeLayout rlOfferNumber, @NonNull RecyclerView rvOption,
      @NonNull TextView tvBrief, @NonNull TextView tvEffectiveDate,
      @NonNull TextView tvEffectiveDateLabel, @NonNull TextView tvMyConsumption,
      @NonNull TextView tvOfferName, @NonNull TextView tvOfferNumber,
      @NonNull TextView tvOptionLabel, @NonNull TextView tvPackageLabel) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.llBundleDetail = llBundleDetail;
    this.llMyConsumption = llMyConsumption;
    this.llOption = llOption;
    this.rlEffectiveDate = rlEffectiveDate;
    this.rlOfferNumber = rlOfferNumber;
    this.rvOption = rvOption;
    this.tvBrief = tvBrief;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvEffectiveDateLabel = tvEffectiveDateLabel;
    this.tvMyConsumption = tvMyConsumption;
    this.tvOfferName = tvOfferName;
    this.tvOfferNumber = tvOfferNumber;
    this.tvOptionLabel = tvOptionLabel;
    this.tvPackageLabel = tvPackageLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleChildProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleChildProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, so bind always receives this layout's root view.
    View root = inflater.inflate(R.layout.item_bundle_child_product, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleChildProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup sequence decides which id the error reports: if both tv_brief and tv_offer_name
      // were missing, tv_brief is checked first and is the one named.
      id = R.id.iv_open;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so a
      // child whose id matched only the root would count as missing.
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_bundle_detail;
      LinearLayout llBundleDetail = ViewBindings.findChildViewById(rootView, id);
      if (llBundleDetail == null) {
        break missingId;
      }

      id = R.id.ll_my_consumption;
      LinearLayout llMyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (llMyConsumption == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rl_effective_date;
      RelativeLayout rlEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEffectiveDate == null) {
        break missingId;
      }

      id = R.id.rl_offer_number;
      RelativeLayout rlOfferNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlOfferNumber == null) {
        break missingId;
      }

      id = R.id.rv_option;
      // The result's type comes from the assignment, so a view that has this id but is not a
      // RecyclerView throws ClassCastException here rather than producing the missing-view
      // message.
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_effective_date;
      TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tv_effective_date_label;
      TextView tvEffectiveDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_my_consumption;
      TextView tvMyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvMyConsumption == null) {
        break missingId;
      }

      id = R.id.tv_offer_name;
      TextView tvOfferName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferName == null) {
        break missingId;
      }

      id = R.id.tv_offer_number;
      TextView tvOfferNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNumber == null) {
        break missingId;
      }

      id = R.id.tv_option_label;
      TextView tvOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_package_label;
      TextView tvPackageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageLabel == null) {
        break missingId;
      }

      // The root is cast without checking, so the layout's root must be a LinearLayout.
      return new ItemBundleChildProductBinding((LinearLayout) rootView, ivOpen, llBundleDetail,
          llMyConsumption, llOption, rlEffectiveDate, rlOfferNumber, rvOption, tvBrief,
          tvEffectiveDate, tvEffectiveDateLabel, tvMyConsumption, tvOfferName, tvOfferNumber,
          tvOptionLabel, tvPackageLabel);
    }
    // id holds the last id tried, which is the one whose lookup returned null; getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
