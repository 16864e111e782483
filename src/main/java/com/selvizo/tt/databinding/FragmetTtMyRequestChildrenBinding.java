/*
 * Declares the two views that a subclass pulls out of an inflated layout, a RecyclerView and a
 * SmartRefreshLayout, and keeps them as public final fields for calling code.
 */
package com.selvizo.tt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding base for R.layout.fragmet_tt_my_request_children.
 */
public abstract class FragmetTtMyRequestChildrenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the subclass in this package passes
   * 0.
   */
  protected FragmetTtMyRequestChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataList, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
    this.smartLayout = smartLayout;
  }
}
