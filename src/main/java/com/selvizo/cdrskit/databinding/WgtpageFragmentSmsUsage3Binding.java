/*
 * Gives callers direct, final access to a layout's BarChart and RecyclerView. A subclass finds
 * both views and hands them to the protected constructor.
 */
package com.selvizo.cdrskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding base for R.layout.wgtpage_fragment_sms_usage_3.
 */
public abstract class WgtpageFragmentSmsUsage3Binding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final RecyclerView recyclerView;

  protected WgtpageFragmentSmsUsage3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chart, RecyclerView recyclerView) {
    // ViewDataBinding sets up the root and the field count first, and then the two views are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.recyclerView = recyclerView;
  }
}
