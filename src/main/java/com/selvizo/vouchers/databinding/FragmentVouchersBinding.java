/*
 * Binding for the fragment_vouchers layout, with typed, non-null fields for its RecyclerView,
 * SmartRefreshLayout and PageBaseTabLayout. Its static factories inflate or bind through
 * ViewDataBinding with the fragment_vouchers layout id, using DataBindingUtil's default component
 * unless one is given.
 */
package com.selvizo.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.vouchers.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentVouchersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  /**
   * Stores the three views the subclass finds; _localFieldCount is the number of observable fields
   * it tracks.
   */
  protected FragmentVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVouchers, SmartRefreshLayout smartRefreshLayout, PageBaseTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVouchers = rvVouchers;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * attachToRoot works as in LayoutInflater: true adds the view to root, and false uses root only
   * for layout parameters.
   */
  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVouchersBinding>inflateInternal(inflater, R.layout.fragment_vouchers, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVouchersBinding>inflateInternal(inflater, R.layout.fragment_vouchers, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_vouchers rather than inflating a new one.
   */
  public static FragmentVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVouchersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_vouchers.
    return (FragmentVouchersBinding)bind(component, view, R.layout.fragment_vouchers);
  }
}
