/*
 * Exposes the RecyclerView and the PbTitleView of the pb_account_quick_access_prod_view layout as
 * final fields, each set once when the subclass constructs the binding.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.pagebuilder.ui.widgets.PbTitleView;

/**
 * Binding base for R.layout.pb_account_quick_access_prod_view.
 */
public abstract class PbAccountQuickAccessProdViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final PbTitleView viewPbTitle;

  /**
   * Stores the two located views after the base class has taken the root.
   */
  protected PbAccountQuickAccessProdViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, PbTitleView viewPbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.viewPbTitle = viewPbTitle;
  }
}
