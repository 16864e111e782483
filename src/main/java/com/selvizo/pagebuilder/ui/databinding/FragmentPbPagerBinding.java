/*
 * Holds final references to seven views of the fragment_pb_pager layout, including the
 * RecyclerView, the SmartRefreshLayout and the root LinearLayout, so callers can reach them
 * without lookups. The concrete subclass locates each view in the inflated tree and passes it to
 * the constructor below.
 */
package com.selvizo.pagebuilder.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding base for R.layout.fragment_pb_pager.
 */
public abstract class FragmentPbPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoginHover;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout relCmsToolBar;

  @NonNull
  public final RelativeLayout relSmartRootLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * The binding component, root and observed-field count go to ViewDataBinding first; each view is
   * then stored exactly as the subclass found and cast it.
   */
  protected FragmentPbPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLoginHover, ImageView ivBg, RelativeLayout relCmsToolBar,
      RelativeLayout relSmartRootLayout, LinearLayout rootLayout, RecyclerView rvList,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoginHover = flLoginHover;
    this.ivBg = ivBg;
    this.relCmsToolBar = relCmsToolBar;
    this.relSmartRootLayout = relSmartRootLayout;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
    this.smartLayout = smartLayout;
  }
}
