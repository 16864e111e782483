/*
 * Declares the typed view fields of the plan-change screen's layout and the static entry points
 * that inflate or bind it. Every inflate and bind overload ends in a ViewDataBinding call tied to
 * R.layout.fragment_plan_change, and the forms without a component argument pass data binding's
 * default component. The fields are final and set once by the protected constructor, which a
 * concrete subclass calls with views looked up in the inflated tree; llEmpty is a nested binding
 * for an included layout rather than a view.
 */
package com.selvizo.changeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.changeplan.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.titlebar.IWTitleBar;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

public abstract class FragmentPlanChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final ConstraintLayout clCurrentPlan;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final LinearLayout llCurrentFamilyPlan;

  /**
   * Holds the binding of an included layout, not a view; its views are reached through that
   * binding.
   */
  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SubsInfoCardView subsInfoCardView;

  @NonNull
  public final CurrencySymbolView textMoney;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final TextView tvCurrentPlanTips;

  @NonNull
  public final TextView tvCurrentPlanTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPlanList;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final IWThemeBackgroudView viewBg;

  /**
   * _localFieldCount is how many observable fields the subclass tracks and goes straight to
   * ViewDataBinding with the component and root; each view argument is stored as given.
   */
  protected FragmentPlanChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, IWButton btnNext, ConstraintLayout clCurrentPlan,
      LinearLayout clRoot, LinearLayout llCurrentFamilyPlan,
      PagebaseLayoutViewEmptySubsLayoutBinding llEmpty, LinearLayout llEmptyContent,
      RelativeLayout mainLayout, NestedScrollView nestedScrollview, RecyclerView recyclerView,
      SubsInfoCardView subsInfoCardView, CurrencySymbolView textMoney, IWTitleBar titleBar,
      TextView tvCurrentPlanTips, TextView tvCurrentPlanTitle, TextView tvDetail,
      TextView tvPlanList, TextView tvTotal, TextView tvUnitType, IWThemeBackgroudView viewBg) {
    // The superclass must be set up first; the assignments that follow only store the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.clCurrentPlan = clCurrentPlan;
    this.clRoot = clRoot;
    this.llCurrentFamilyPlan = llCurrentFamilyPlan;
    this.llEmpty = llEmpty;
    this.llEmptyContent = llEmptyContent;
    this.mainLayout = mainLayout;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView = recyclerView;
    this.subsInfoCardView = subsInfoCardView;
    this.textMoney = textMoney;
    this.titleBar = titleBar;
    this.tvCurrentPlanTips = tvCurrentPlanTips;
    this.tvCurrentPlanTitle = tvCurrentPlanTitle;
    this.tvDetail = tvDetail;
    this.tvPlanList = tvPlanList;
    this.tvTotal = tvTotal;
    this.tvUnitType = tvUnitType;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentPlanChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and no parent layout params are built
    // for it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed through to the new binding and may be null.
    return ViewDataBinding.<FragmentPlanChangeBinding>inflateInternal(inflater, R.layout.fragment_plan_change, null, false, component);
  }

  @NonNull
  public static FragmentPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent is only used to
    // build the root's layout params.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlanChangeBinding>inflateInternal(inflater, R.layout.fragment_plan_change, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPlanChangeBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating; the view is expected to be the root of
    // fragment_plan_change.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlanChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding by layout id, and the result is cast to this class.
    return (FragmentPlanChangeBinding)bind(component, view, R.layout.fragment_plan_change);
  }
}
