/*
 * Declares the typed handles for the subscription-list fragment layout: a nested binding for the
 * included empty-state layout, a RecyclerView and one TextView, each set once by the protected
 * constructor. Every inflate and bind path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.pagekit_mysubs_fragment_my_subscription_list. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mysubscriptionkit.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;

public abstract class PagekitMysubsFragmentMySubscriptionListBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout, not a View.
   */
  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final RecyclerView rvSubscriptionList;

  @NonNull
  public final TextView tvQuestion01;

  /**
   * The subclass passes the views in this order. _localFieldCount is the number of observable
   * local fields the base class tracks.
   */
  protected PagekitMysubsFragmentMySubscriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagebaseLayoutViewEmptySubsLayoutBinding llEmpty,
      RecyclerView rvSubscriptionList, TextView tvQuestion01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvSubscriptionList = rvSubscriptionList;
    this.tvQuestion01 = tvQuestion01;
  }

  @NonNull
  public static PagekitMysubsFragmentMySubscriptionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagekitMysubsFragmentMySubscriptionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitMysubsFragmentMySubscriptionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument component form below.
    return ViewDataBinding.<PagekitMysubsFragmentMySubscriptionListBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_fragment_my_subscription_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PagekitMysubsFragmentMySubscriptionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PagekitMysubsFragmentMySubscriptionListBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_fragment_my_subscription_list, null, false, component);
  }

  public static PagekitMysubsFragmentMySubscriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitMysubsFragmentMySubscriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from this same layout.
    return (PagekitMysubsFragmentMySubscriptionListBinding)bind(component, view, R.layout.pagekit_mysubs_fragment_my_subscription_list);
  }
}
