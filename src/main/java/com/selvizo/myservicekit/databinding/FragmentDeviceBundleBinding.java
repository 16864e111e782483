/*
 * Declares the data-binding type for fragment_device_bundle and exposes its empty-state frame,
 * recycler view and scroll view as fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the data binding library
 * creates the concrete binding from there. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); those that take one are deprecated.
 */
package com.selvizo.myservicekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.MaxHeightRecyclerView;
import com.selvizo.myservicekit.R;

public abstract class FragmentDeviceBundleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dataEmpty;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the three views come
   * from the subclass after it maps the tree.
   */
  protected FragmentDeviceBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dataEmpty, MaxHeightRecyclerView rvList, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataEmpty = dataEmpty;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentDeviceBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBundleBinding>inflateInternal(inflater, R.layout.fragment_device_bundle, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeviceBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is never attached here.
    return ViewDataBinding.<FragmentDeviceBundleBinding>inflateInternal(inflater, R.layout.fragment_device_bundle, null, false, component);
  }

  public static FragmentDeviceBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_device_bundle layout for the returned binding to
    // match it.
    return (FragmentDeviceBundleBinding)bind(component, view, R.layout.fragment_device_bundle);
  }
}
