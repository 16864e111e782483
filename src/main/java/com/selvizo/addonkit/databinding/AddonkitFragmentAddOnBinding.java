/*
 * Declares typed references to every view the add-on fragment layout exposes, plus static
 * factories that build a binding from that layout. The inflate overloads that take no component
 * fall back to DataBindingUtil's default component. The component-taking overloads call
 * inflateInternal with R.layout.addonkit_fragment_add_on, so the layout id lives in one place per
 * path. bind follows the same pattern on an existing view. A concrete subclass fills the final
 * fields once through the protected constructor, so callers read views directly instead of
 * searching the tree. llEmpty is held as the binding of an included layout rather than as a plain
 * view.
 */
package com.selvizo.addonkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyh.sidebarview.SideBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selvizo.addonkit.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.IWEditText;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AddonkitFragmentAddOnBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomOperateView bottomOperateView;

  @NonNull
  public final CollapsingToolbarLayout ctbar;

  @NonNull
  public final IWEditText etSearch;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llAllCountries;

  /**
   * This is the nested binding of the included empty-state layout. Its own views are reached
   * through it, and its root comes from its getRoot method.
   */
  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final LinearLayout llMostPopularCountries;

  @NonNull
  public final LinearLayout llSearchEdit;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RelativeLayout relRoamingPassContent;

  /**
   * Declared as a LinearLayout even though relSearchContent, declared next, is a RelativeLayout.
   * Code that casts or sets layout params on it must use LinearLayout types.
   */
  @NonNull
  public final LinearLayout relRoamingPassSearch;

  @NonNull
  public final RelativeLayout relSearchContent;

  @NonNull
  public final RecyclerView rvAllCountries;

  @NonNull
  public final RecyclerView rvMostPopularCountries;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SideBar sbIndex;

  @NonNull
  public final SmartRefreshLayout srlProducts;

  @NonNull
  public final SubsInfoCardView subsInfoCard;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final TextView tvAllCountriesTitle;

  @NonNull
  public final TextView tvListSize;

  @NonNull
  public final TextView tvMostPopularCountriesTitle;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The subclass passes
   * 1, for llEmpty. Several parameters share a type: three RecyclerViews, five LinearLayouts, two
   * ImageViews and three TextViews. Passing two of them in the wrong order still compiles but
   * wires the wrong view to a field, so the argument order must match this list exactly.
   */
  protected AddonkitFragmentAddOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomOperateView bottomOperateView, CollapsingToolbarLayout ctbar,
      IWEditText etSearch, ImageView ivDel, ImageView ivLeftIcon, LinearLayout llAllCountries,
      PagebaseLayoutViewEmptySubsLayoutBinding llEmpty, LinearLayout llMostPopularCountries,
      LinearLayout llSearchEdit, LinearLayout llTabLayout, NestedScrollView nsView,
      RelativeLayout relRoamingPassContent, LinearLayout relRoamingPassSearch,
      RelativeLayout relSearchContent, RecyclerView rvAllCountries,
      RecyclerView rvMostPopularCountries, RecyclerView rvProducts, SideBar sbIndex,
      SmartRefreshLayout srlProducts, SubsInfoCardView subsInfoCard, PageBaseTabLayout tabLayout,
      IWTitleBar titleBar, TextView tvAllCountriesTitle, TextView tvListSize,
      TextView tvMostPopularCountriesTitle, IWThemeBackgroudView viewBg) {
    // The base class must be set up with the component, root and field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomOperateView = bottomOperateView;
    this.ctbar = ctbar;
    this.etSearch = etSearch;
    this.ivDel = ivDel;
    this.ivLeftIcon = ivLeftIcon;
    this.llAllCountries = llAllCountries;
    this.llEmpty = llEmpty;
    this.llMostPopularCountries = llMostPopularCountries;
    this.llSearchEdit = llSearchEdit;
    this.llTabLayout = llTabLayout;
    this.nsView = nsView;
    this.relRoamingPassContent = relRoamingPassContent;
    this.relRoamingPassSearch = relRoamingPassSearch;
    this.relSearchContent = relSearchContent;
    this.rvAllCountries = rvAllCountries;
    this.rvMostPopularCountries = rvMostPopularCountries;
    this.rvProducts = rvProducts;
    this.sbIndex = sbIndex;
    this.srlProducts = srlProducts;
    this.subsInfoCard = subsInfoCard;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAllCountriesTitle = tvAllCountriesTitle;
    this.tvListSize = tvListSize;
    this.tvMostPopularCountriesTitle = tvMostPopularCountriesTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static AddonkitFragmentAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil holds as default, which may be null, and then takes the
    // no-parent path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitFragmentAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // A null parent with attachToRoot false inflates the tree detached. The caller attaches the
    // returned binding's root itself.
    return ViewDataBinding.<AddonkitFragmentAddOnBinding>inflateInternal(inflater, R.layout.addonkit_fragment_add_on, null, false, dataBindingComponent);
  }

  @NonNull
  public static AddonkitFragmentAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument call, but it supplies the default component before inflating into
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitFragmentAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. Either
    // way, the result is a binding of this layout.
    return ViewDataBinding.<AddonkitFragmentAddOnBinding>inflateInternal(inflater, R.layout.addonkit_fragment_add_on, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static AddonkitFragmentAddOnBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitFragmentAddOnBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Passing the layout id makes the base class build the binding class registered for
    // addonkit_fragment_add_on, which is why the cast to this type holds.
    return (AddonkitFragmentAddOnBinding)bind(dataBindingComponent, view, R.layout.addonkit_fragment_add_on);
  }
}
