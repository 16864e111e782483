/*
 * Holds typed references to the views of the fragment_ott_package layout: a banner layout, a
 * buy-add-on button, the package RecyclerView, a SmartRefreshLayout and a PageBaseTabLayout. The
 * static inflate and bind methods either inflate that layout or wrap a view already inflated from
 * it, and all of them pass R.layout.fragment_ott_package down to ViewDataBinding.
 * FragmentOttPackageBindingImpl supplies the views and sets the button's I18nBindAdapter key.
 */
package com.selvizo.ottpackage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.ottpackage.R;
import com.selvizo.ottpackage.widget.PageBannerLayout;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.IWButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOttPackageBinding extends ViewDataBinding {
  @NonNull
  public final PageBannerLayout adBannerLayout;

  @NonNull
  public final IWButton btnBuyAddon;

  @NonNull
  public final RecyclerView rvOttPackageList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  /**
   * Views are assigned once to final fields; _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  protected FragmentOttPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageBannerLayout adBannerLayout, IWButton btnBuyAddon, RecyclerView rvOttPackageList,
      SmartRefreshLayout smartRefreshLayout, PageBaseTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerLayout = adBannerLayout;
    this.btnBuyAddon = btnBuyAddon;
    this.rvOttPackageList = rvOttPackageList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the new view is
   * added to root or whether root only lends layout parameters.
   */
  @NonNull
  public static FragmentOttPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOttPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOttPackageBinding>inflateInternal(inflater, R.layout.fragment_ott_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOttPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the returned root has no container layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentOttPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOttPackageBinding>inflateInternal(inflater, R.layout.fragment_ott_package, null, false, component);
  }

  public static FragmentOttPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOttPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOttPackageBinding)bind(component, view, R.layout.fragment_ott_package);
  }
}
