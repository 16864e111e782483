/*
 * Gives typed access to the views of the pack-change fragment layout: a confirm IWButton, a bottom
 * LinearLayout, a RecyclerView for the pack list and a SmartRefreshLayout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.pagekit_fragment_pack_change, and every
 * bind overload ends in ViewDataBinding.bind with that same layout id. The library then builds the
 * concrete binding for that layout, and the protected constructor only stores the views it is
 * handed.
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.mysubscriptionkit.R;
import com.selvizo.widgetbase.IWButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PagekitFragmentPackChangeBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnConfirm;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPackList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Subclasses must pass the views in exactly this parameter order; each field is final and
   * assigned once here, so a mismatched order would put a view in the wrong field or fail a cast
   * upstream.
   */
  protected PagekitFragmentPackChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWButton btnConfirm, LinearLayout llBottom, RecyclerView rvPackList,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.llBottom = llBottom;
    this.rvPackList = rvPackList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static PagekitFragmentPackChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; with a non-null root and
    // attachToRoot true, the inflated tree is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitFragmentPackChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagekitFragmentPackChangeBinding>inflateInternal(inflater, R.layout.pagekit_fragment_pack_change, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitFragmentPackChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitFragmentPackChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagekitFragmentPackChangeBinding>inflateInternal(inflater, R.layout.pagekit_fragment_pack_change, null, false, component);
  }

  public static PagekitFragmentPackChangeBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since ViewDataBinding.bind picks the binding by
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitFragmentPackChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PagekitFragmentPackChangeBinding)bind(component, view, R.layout.pagekit_fragment_pack_change);
  }
}
