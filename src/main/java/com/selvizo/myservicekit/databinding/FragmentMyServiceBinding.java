/*
 * Holds typed references to the views of the fragment_my_service layout, and either creates that
 * view tree from a LayoutInflater or attaches to one that already exists. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, and
 * those hand the layout id to ViewDataBinding.inflateInternal. The bind pair reaches
 * ViewDataBinding.bind the same way. The abstract class only stores the views given to its
 * constructor, so the concrete subclass decides which view fills each field and how rebinding
 * runs.
 */
package com.selvizo.myservicekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvizo.myservicekit.MyServiceAccountInfoView;
import com.selvizo.myservicekit.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyServiceBinding extends ViewDataBinding {
  @NonNull
  public final MyServiceAccountInfoView accountView;

  @NonNull
  public final IWButton btnBuyPass;

  @NonNull
  public final FrameLayout dataEmpty;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The included empty-state layout is exposed as its own binding object, not as a view, so
   * callers reach its views through this field's members.
   */
  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final LinearLayout llSubs;

  @NonNull
  public final SmartRefreshLayout srlProducts;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses call this after mapping the view tree. _localFieldCount sizes the base class's
   * table of observed fields, and each view argument is stored exactly as given.
   */
  protected FragmentMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyServiceAccountInfoView accountView, IWButton btnBuyPass, FrameLayout dataEmpty,
      LinearLayout llBottom, PagebaseLayoutViewEmptySubsLayoutBinding llEmpty, LinearLayout llSubs,
      SmartRefreshLayout srlProducts, PageBaseTabLayout tabLayout, IWTitleBar titleBar,
      IWThemeBackgroudView viewBg, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountView = accountView;
    this.btnBuyPass = btnBuyPass;
    this.dataEmpty = dataEmpty;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.llSubs = llSubs;
    this.srlProducts = srlProducts;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyServiceBinding>inflateInternal(inflater, R.layout.fragment_my_service, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentMyServiceBinding>inflateInternal(inflater, R.layout.fragment_my_service, null, false, component);
  }

  public static FragmentMyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree as the fragment_my_service layout and casts the result to this
    // type.
    return (FragmentMyServiceBinding)bind(component, view, R.layout.fragment_my_service);
  }
}
