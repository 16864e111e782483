/*
 * Exposes each view that has an id in the balance item detail layout as a public final field: a
 * plain View named line, five LinearLayouts, one ProgressBar and ten TextViews, seventeen in all.
 * The subclass locates them and passes them to the protected constructor in a fixed order. That
 * constructor is the only place these final fields are assigned.
 */
package com.selvizo.mybalancekit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.mybalancekit_view_balance_item_detail_layout.
 */
public abstract class MybalancekitViewBalanceItemDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDataInfo;

  @NonNull
  public final LinearLayout llRoamingAndTotal;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llUsed;

  @NonNull
  public final LinearLayout llUsedWithPercent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textviewUsed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvRemainingHint;

  @NonNull
  public final TextView tvRemainingLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvUsedLabel;

  @NonNull
  public final TextView tvUsedPercent;

  /**
   * The parameter order must match the subclass's argument list. Several neighbours share a type,
   * such as the ten TextViews in a row, so swapping two would still compile yet put the wrong view
   * in a field.
   */
  protected MybalancekitViewBalanceItemDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, LinearLayout llDataInfo, LinearLayout llRoamingAndTotal,
      LinearLayout llTotal, LinearLayout llUsed, LinearLayout llUsedWithPercent,
      ProgressBar progressBar, TextView textviewUsed, TextView tvName, TextView tvRemaining,
      TextView tvRemainingHint, TextView tvRemainingLabel, TextView tvTime, TextView tvTotal,
      TextView tvUsed, TextView tvUsedLabel, TextView tvUsedPercent) {
    // ViewDataBinding is set up before any view is stored; no null check is made on the views
    // despite @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llDataInfo = llDataInfo;
    this.llRoamingAndTotal = llRoamingAndTotal;
    this.llTotal = llTotal;
    this.llUsed = llUsed;
    this.llUsedWithPercent = llUsedWithPercent;
    this.progressBar = progressBar;
    this.textviewUsed = textviewUsed;
    this.tvName = tvName;
    this.tvRemaining = tvRemaining;
    this.tvRemainingHint = tvRemainingHint;
    this.tvRemainingLabel = tvRemainingLabel;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvUsed = tvUsed;
    this.tvUsedLabel = tvUsedLabel;
    this.tvUsedPercent = tvUsedPercent;
  }
}
