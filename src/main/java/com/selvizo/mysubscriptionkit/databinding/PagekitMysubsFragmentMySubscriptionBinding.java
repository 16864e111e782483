/*
 * Declares the typed view handles for the my-subscription fragment layout and the static entry
 * points that either inflate that layout or attach to a view tree that already exists. Each public
 * field is final and is set once by the protected constructor, which a subclass calls with the
 * views it has located. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.pagekit_mysubs_fragment_my_subscription. The binding returned
 * is the one the data binding library maps to that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.mysubscriptionkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.basemodule.widgets.MaxHeightRecyclerView;
import com.selvizo.mysubscriptionkit.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWNumberRichTextView;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, so callers hold this type while a concrete subclass supplies the views.
 * The fields are public and final: code can reach them directly but cannot replace a view after
 * construction.
 */
public abstract class PagekitMysubsFragmentMySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final IWButton btnSubscribeMore;

  @NonNull
  public final FrameLayout dataEmpty;

  @NonNull
  public final LinearLayout llAccountNumber;

  @NonNull
  public final LinearLayout llActivationTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEffectiveTime;

  /**
   * Unlike its sibling fields, this one holds a nested binding for an included layout, not a View.
   * Reach the included views through that binding's own fields.
   */
  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final LinearLayout llNextStateDate;

  @NonNull
  public final LinearLayout llSeeMore;

  @NonNull
  public final LinearLayout llSubs;

  @NonNull
  public final LinearLayout llSubsCard;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llViewOtt;

  @NonNull
  public final SubsInfoCardView onTitleView;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlProducts;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final IWNumberRichTextView tvAccountNumber;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvEffectiveTime;

  @NonNull
  public final TextView tvMainPlan;

  @NonNull
  public final TextView tvNextStateDate;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSubscriberStatus;

  @NonNull
  public final TextView tvViewOtt;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * Receives every view already resolved and cast by the subclass. The argument order must match
   * the assignments below exactly. Many neighbouring parameters share a type, so a swapped
   * LinearLayout or TextView would still compile but would wire the wrong view. _localFieldCount
   * tells the base class how many observable local fields it tracks.
   */
  protected PagekitMysubsFragmentMySubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, IWButton btnSubscribeMore, FrameLayout dataEmpty,
      LinearLayout llAccountNumber, LinearLayout llActivationTime, LinearLayout llBottom,
      LinearLayout llEffectiveTime, PagebaseLayoutViewEmptySubsLayoutBinding llEmpty,
      LinearLayout llNextStateDate, LinearLayout llSeeMore, LinearLayout llSubs,
      LinearLayout llSubsCard, LinearLayout llTab, LinearLayout llViewOtt,
      SubsInfoCardView onTitleView, MaxHeightRecyclerView rvList, SmartRefreshLayout srlProducts,
      PageBaseTabLayout tabLayout, IWTitleBar titleBar, IWNumberRichTextView tvAccountNumber,
      TextView tvActivationTime, TextView tvEffectiveTime, TextView tvMainPlan,
      TextView tvNextStateDate, TextView tvSee, TextView tvSubscriberStatus, TextView tvViewOtt,
      IWThemeBackgroudView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnSubscribeMore = btnSubscribeMore;
    this.dataEmpty = dataEmpty;
    this.llAccountNumber = llAccountNumber;
    this.llActivationTime = llActivationTime;
    this.llBottom = llBottom;
    this.llEffectiveTime = llEffectiveTime;
    this.llEmpty = llEmpty;
    this.llNextStateDate = llNextStateDate;
    this.llSeeMore = llSeeMore;
    this.llSubs = llSubs;
    this.llSubsCard = llSubsCard;
    this.llTab = llTab;
    this.llViewOtt = llViewOtt;
    this.onTitleView = onTitleView;
    this.rvList = rvList;
    this.srlProducts = srlProducts;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvActivationTime = tvActivationTime;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvMainPlan = tvMainPlan;
    this.tvNextStateDate = tvNextStateDate;
    this.tvSee = tvSee;
    this.tvSubscriberStatus = tvSubscriberStatus;
    this.tvViewOtt = tvViewOtt;
    this.viewBg = viewBg;
  }

  /**
   * Shortest form: no parent, no attachment and the default component, handled by the two-argument
   * overload further down.
   */
  @NonNull
  public static PagekitMysubsFragmentMySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying root lets the inflated root's layout params be resolved against that parent. With
   * attachToRoot true, the inflated tree is also added to root.
   */
  @NonNull
  public static PagekitMysubsFragmentMySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitMysubsFragmentMySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This overload and the two-argument component form below are where every inflate call ends.
    // inflateInternal inflates the layout id and returns its binding cast to this type.
    return ViewDataBinding.<PagekitMysubsFragmentMySubscriptionBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_fragment_my_subscription, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PagekitMysubsFragmentMySubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<PagekitMysubsFragmentMySubscriptionBinding>inflateInternal(inflater, R.layout.pagekit_mysubs_fragment_my_subscription, null, false, component);
  }

  /**
   * Use this when the view tree already exists and only the binding is needed. The default
   * component is supplied.
   */
  public static PagekitMysubsFragmentMySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitMysubsFragmentMySubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from this same layout.
    return (PagekitMysubsFragmentMySubscriptionBinding)bind(component, view, R.layout.pagekit_mysubs_fragment_my_subscription);
  }
}
