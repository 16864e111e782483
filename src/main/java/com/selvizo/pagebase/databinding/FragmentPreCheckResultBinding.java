/*
 * Abstract binding that exposes a RecyclerView and two TextViews as public final fields, filled
 * once by the subclass through the protected constructor.
 */
package com.selvizo.pagebase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for R.layout.fragment_pre_check_result.
 */
public abstract class FragmentPreCheckResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in slot order 1 to 3, matching these parameters.
   */
  protected FragmentPreCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }
}
