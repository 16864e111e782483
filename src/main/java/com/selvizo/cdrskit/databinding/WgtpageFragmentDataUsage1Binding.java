/*
 * Declares the binding for the first data-usage layout: a BarChart and a RecyclerView, both found
 * by id and handed in through the constructor, with no layout variables.
 */
package com.selvizo.cdrskit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding base for R.layout.wgtpage_fragment_data_usage_1.
 */
public abstract class WgtpageFragmentDataUsage1Binding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both views arrive already found and cast by the subclass.
   */
  protected WgtpageFragmentDataUsage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chart, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.recyclerView = recyclerView;
  }
}
