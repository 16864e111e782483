/*
 * Declares typed references for the diy service main layout, along with its static factory
 * methods. The references cover two action buttons, a price view, tab and seekbar lists, a scroll
 * view, a title bar, a background view and an included empty-state binding. The inflate overloads
 * without a component use DataBindingUtil's default one, and every inflate delegates to
 * ViewDataBinding.inflateInternal with the layout id. The bind overloads delegate to the base bind
 * with that same id. The subclass chosen by the library fills every field once through the
 * protected constructor, and the fields are final after that.
 */
package com.selvizo.diykit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.diykit.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.bottomoperateview.BottomOperateView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

public abstract class DiykitFragmentDiyServiceMainBinding extends ViewDataBinding {
  @NonNull
  public final IWButton diyForSelf;

  @NonNull
  public final FrameLayout flTabLayout;

  @NonNull
  public final Button giftToOthers;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view;
   * the views inside it are reached through it.
   */
  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final BottomOperateView llOnlyForself;

  @NonNull
  public final LinearLayout llWithOthers;

  @NonNull
  public final CurrencySymbolView price;

  @NonNull
  public final SubsInfoCardView purchaseView;

  @NonNull
  public final RecyclerView rvSeekbar;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * The argument order must match the order in which the subclass passes its slots. Several
   * parameters share a type, such as the two RecyclerViews and the two LinearLayouts, so swapping
   * them would still compile but would bind the wrong views.
   */
  protected DiykitFragmentDiyServiceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton diyForSelf, FrameLayout flTabLayout, Button giftToOthers,
      LinearLayout llContent, PagebaseLayoutViewEmptySubsLayoutBinding llEmpty,
      BottomOperateView llOnlyForself, LinearLayout llWithOthers, CurrencySymbolView price,
      SubsInfoCardView purchaseView, RecyclerView rvSeekbar, RecyclerView rvTab,
      NestedScrollView scrollView, IWTitleBar titleBar, IWThemeBackgroudView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diyForSelf = diyForSelf;
    this.flTabLayout = flTabLayout;
    this.giftToOthers = giftToOthers;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llOnlyForself = llOnlyForself;
    this.llWithOthers = llWithOthers;
    this.price = price;
    this.purchaseView = purchaseView;
    this.rvSeekbar = rvSeekbar;
    this.rvTab = rvTab;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DiykitFragmentDiyServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app's default DataBindingComponent, so any binding adapters registered
    // there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiykitFragmentDiyServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding the library maps to the layout id.
    return ViewDataBinding.<DiykitFragmentDiyServiceMainBinding>inflateInternal(inflater, R.layout.diykit_fragment_diy_service_main, root, attachToRoot, component);
  }

  @NonNull
  public static DiykitFragmentDiyServiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiykitFragmentDiyServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<DiykitFragmentDiyServiceMainBinding>inflateInternal(inflater, R.layout.diykit_fragment_diy_service_main, null, false, component);
  }

  public static DiykitFragmentDiyServiceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiykitFragmentDiyServiceMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id explicitly tells the base class which binding to build for the view,
    // so the result can be cast to this type.
    return (DiykitFragmentDiyServiceMainBinding)bind(component, view, R.layout.diykit_fragment_diy_service_main);
  }
}
