/*
 * Gives typed access to three views of the contract index layout: a RecyclerView, a
 * SmartRefreshLayout and a PageBaseTabLayout. A subclass passes them to the protected constructor,
 * which stores them after ViewDataBinding is set up.
 */
package com.selvizo.mybundle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;

/**
 * Binding base for R.layout.mycontract_fragment_index.
 */
public abstract class MycontractFragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  /**
   * Arguments are taken in this order and stored as given.
   */
  protected MycontractFragmentIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      PageBaseTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }
}
