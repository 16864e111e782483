/*
 * Abstract binding for the recharge history fragment layout, exposing its views as public final
 * fields and offering static inflate and bind entry points. A subclass supplies the views through
 * the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the deprecated ones, which ask the data binding runtime
 * to inflate or bind this layout and return its binding.
 */
package com.selvizo.rechargekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.rechargekit.R;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

public abstract class PagekitRechargeFragmentRechargeHistoryBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a View; its changes are observed through a
   * local field of the subclass.
   */
  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SubsInfoCardView subsInfoCardView;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
   */
  protected PagekitRechargeFragmentRechargeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PagebaseLayoutViewEmptySubsLayoutBinding llEmpty,
      LinearLayout llScrollContent, LinearLayout llTabLayout, RecyclerView rvProducts,
      SubsInfoCardView subsInfoCardView, PageBaseTabLayout tabLayout, TipView tipView,
      IWTitleBar titleBar, Toolbar toolbar, IWThemeBackgroudView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llScrollContent = llScrollContent;
    this.llTabLayout = llTabLayout;
    this.rvProducts = rvProducts;
    this.subsInfoCardView = subsInfoCardView;
    this.tabLayout = tabLayout;
    this.tipView = tipView;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.viewBg = viewBg;
  }

  @NonNull
  public static PagekitRechargeFragmentRechargeHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeFragmentRechargeHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the history layout and returns the binding the runtime maps to it;
    // with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<PagekitRechargeFragmentRechargeHistoryBinding>inflateInternal(inflater, R.layout.pagekit_recharge_fragment_recharge_history, root, attachToRoot, component);
  }

  @NonNull
  public static PagekitRechargeFragmentRechargeHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagekitRechargeFragmentRechargeHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params from the XML are not
    // resolved against any parent.
    return ViewDataBinding.<PagekitRechargeFragmentRechargeHistoryBinding>inflateInternal(inflater, R.layout.pagekit_recharge_fragment_recharge_history, null, false, component);
  }

  public static PagekitRechargeFragmentRechargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagekitRechargeFragmentRechargeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding class registered for this layout id.
    return (PagekitRechargeFragmentRechargeHistoryBinding)bind(component, view, R.layout.pagekit_recharge_fragment_recharge_history);
  }
}
