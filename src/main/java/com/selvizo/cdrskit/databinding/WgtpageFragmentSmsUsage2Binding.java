/*
 * Gives callers direct, final access to a layout's CombinedChart and RecyclerView. A subclass
 * finds both views and passes them to the protected constructor.
 */
package com.selvizo.cdrskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Binding base for R.layout.wgtpage_fragment_sms_usage_2.
 */
public abstract class WgtpageFragmentSmsUsage2Binding extends ViewDataBinding {
  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final RecyclerView recyclerView;

  protected WgtpageFragmentSmsUsage2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChart chart, RecyclerView recyclerView) {
    // ViewDataBinding sets up the root and the local field count before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.recyclerView = recyclerView;
  }
}
