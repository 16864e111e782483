/*
 * Declares typed, public references to the views of the addonkit_fragment_add_on_v2 layout, plus
 * llEmpty, which is a nested binding rather than a view. A subclass supplies the concrete objects
 * through the protected constructor. The static inflate overloads create the layout, and the bind
 * overloads attach to a view that already exists. Every overload ends up passing
 * R.layout.addonkit_fragment_add_on_v2 to a ViewDataBinding helper, so the result always matches
 * this class.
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

public abstract class AddonkitFragmentAddOnV2Binding extends ViewDataBinding {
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
   * This is the binding of an included layout, not a View; its own views are reached through it,
   * and the subclass forwards invalidation, pending checks and lifecycle owner to it.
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

  /**
   * The type is IWThemeBackgroudView, spelled as it stands in the widget library; renaming the
   * field changes the public API used by callers.
   */
  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * Each argument is copied into its matching final field, so every reference is fixed for the
   * lifetime of the binding. _localFieldCount tells the base class how many observable fields to
   * track; the subclass in this document passes 1, for llEmpty.
   */
  protected AddonkitFragmentAddOnV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Uses the default binding component. When attachToRoot is true, LayoutInflater adds the
   * inflated view to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static AddonkitFragmentAddOnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object, and inflateInternal receives it unchanged together with this
   * layout id, so the returned object is this binding type or a subclass of it.
   */
  @NonNull
  @Deprecated
  public static AddonkitFragmentAddOnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddonkitFragmentAddOnV2Binding>inflateInternal(inflater, R.layout.addonkit_fragment_add_on_v2, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form with the default component, so no parent is involved.
   */
  @NonNull
  public static AddonkitFragmentAddOnV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonkitFragmentAddOnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, without parent layout
    // parameters; the caller must add it to a container.
    return ViewDataBinding.<AddonkitFragmentAddOnV2Binding>inflateInternal(inflater, R.layout.addonkit_fragment_add_on_v2, null, false, component);
  }

  /**
   * The view must be the root of an addonkit_fragment_add_on_v2 layout; binding is looked up or
   * created for that layout id.
   */
  public static AddonkitFragmentAddOnV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddonkitFragmentAddOnV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here; a view from another layout would yield a
    // different binding type.
    return (AddonkitFragmentAddOnV2Binding)bind(component, view, R.layout.addonkit_fragment_add_on_v2);
  }
}
