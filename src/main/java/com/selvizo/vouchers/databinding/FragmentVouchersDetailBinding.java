/*
 * Abstract ViewDataBinding for the voucher detail layout, keeping final references to ten views
 * found by id: four ImageViews followed by six TextViews.
 */
package com.selvizo.vouchers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.fragment_vouchers_detail.
 */
public abstract class FragmentVouchersDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVouchersImg;

  @NonNull
  public final TextView tvCodeContent;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvLbExpiryDate;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvVoucherTitle;

  @NonNull
  public final TextView tvVouchers;

  /**
   * Parameters follow slots 1 to 10 in the subclass: four image views, then six text views.
   * Swapping an ImageView slot with a TextView slot on one side only would fail the cast at
   * construction. Each field is assigned exactly once.
   */
  protected FragmentVouchersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, ImageView ivQr, ImageView ivTag, ImageView ivVouchersImg,
      TextView tvCodeContent, TextView tvExpiryDate, TextView tvLbExpiryDate, TextView tvValidDate,
      TextView tvVoucherTitle, TextView tvVouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivQr = ivQr;
    this.ivTag = ivTag;
    this.ivVouchersImg = ivVouchersImg;
    this.tvCodeContent = tvCodeContent;
    this.tvExpiryDate = tvExpiryDate;
    this.tvLbExpiryDate = tvLbExpiryDate;
    this.tvValidDate = tvValidDate;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvVouchers = tvVouchers;
  }
}
