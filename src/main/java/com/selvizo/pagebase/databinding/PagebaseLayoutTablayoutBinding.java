/*
 * Abstract binding type for the tab layout, exposing its RecyclerView so callers can reach it
 * without a view lookup.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.pagebase_layout_tablayout.
 */
public abstract class PagebaseLayoutTablayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the implementation found by id in slot 1.
   */
  @NonNull
  public final RecyclerView rvTabMainLayout;

  protected PagebaseLayoutTablayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTabMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTabMainLayout = rvTabMainLayout;
  }
}
