/*
 * Gives non-null access to the theme list layout: a RecyclerView, a SmartRefreshLayout, the
 * module's TitleBar, and in llEmpty the binding of an included empty layout rather than a view.
 */
package com.selvizo.themekit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvizo.basemodule.widgets.titlebar.TitleBar;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptyLayoutBinding;

/**
 * Binding base for R.layout.themekit_switch_theme_fragment.
 */
public abstract class ThemekitSwitchThemeFragmentBinding extends ViewDataBinding {
  /**
   * Being a child binding, llEmpty has to be kept in step by the subclass, which forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final PagebaseLayoutViewEmptyLayoutBinding llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TitleBar titleBar;

  protected ThemekitSwitchThemeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagebaseLayoutViewEmptyLayoutBinding llEmpty, RecyclerView rvList,
      SmartRefreshLayout smartLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
  }
}
