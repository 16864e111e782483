/*
 * Declares the data-binding type for fragment_my_add_on and exposes an empty-state frame, the
 * llViewOtt row with its tvViewOtt text, a recycler view and the root scroll view. The inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id. Those
 * taking no component use DataBindingUtil.getDefaultComponent(), and the ones that take a
 * component are deprecated.
 */
package com.selvizo.myservicekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.myservicekit.R;

public abstract class FragmentMyAddOnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dataEmpty;

  @NonNull
  public final LinearLayout llViewOtt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvViewOtt;

  protected FragmentMyAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dataEmpty, LinearLayout llViewOtt, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView tvViewOtt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataEmpty = dataEmpty;
    this.llViewOtt = llViewOtt;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvViewOtt = tvViewOtt;
  }

  @NonNull
  public static FragmentMyAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and the decision whether to attach to parent are both left to inflateInternal.
    return ViewDataBinding.<FragmentMyAddOnBinding>inflateInternal(inflater, R.layout.fragment_my_add_on, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached here.
    return ViewDataBinding.<FragmentMyAddOnBinding>inflateInternal(inflater, R.layout.fragment_my_add_on, null, false, component);
  }

  public static FragmentMyAddOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddOnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_add_on, so the binding found for
    // that layout id is this type.
    return (FragmentMyAddOnBinding)bind(component, view, R.layout.fragment_my_add_on);
  }
}
