/*
 * Abstract binding for the home page content layout that exposes two views, an IWBottomTabBar and
 * a ViewPager2, as public final fields. The constructor assigns each once after the superclass
 * call, so callers read them directly from the binding.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvizo.widgetbusiness.bottombar.IWBottomTabBar;

/**
 * Binding base for R.layout.dxp_wgtbase_layout_home_page_content.
 */
public abstract class DxpWgtbaseLayoutHomePageContentBinding extends ViewDataBinding {
  @NonNull
  public final IWBottomTabBar tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  protected DxpWgtbaseLayoutHomePageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWBottomTabBar tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}
