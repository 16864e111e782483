/*
 * Declares the typed view holder for the fragment_plan_change_new layout: one final field per view
 * or nested binding, each set once through the constructor and never reassigned. Callers get an
 * instance through the static inflate overloads, which inflate the layout and return its binding,
 * or through bind, which attaches to a view tree already inflated from that layout. Each overload
 * without a component argument forwards to its deprecated counterpart with DataBindingUtil's
 * default component. The deprecated variants are the ones that actually supply the layout id.
 */
package com.selvizo.changeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.RichTextView;
import com.selvizo.basemodule.widgets.currencysymbol.CurrencySymbolView;
import com.selvizo.changeplan.R;
import com.selvizo.pagebase.databinding.PagebaseLayoutViewEmptySubsLayoutBinding;
import com.selvizo.pagebase.tabLayout.PageBaseTabLayout;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbase.background.IWRoundCircleBackgroundLayout;
import com.selvizo.widgetbase.titlebar.IWTitleBar;

/**
 * The class is abstract so that the concrete subclass supplies the view lookup and binding logic.
 * Code outside should depend on this type rather than on the subclass.
 */
public abstract class FragmentPlanChangeNewBinding extends ViewDataBinding {
  @NonNull
  public final IWThemeBackgroudView bgView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ImageView ivIconPhone;

  @NonNull
  public final ImageView ivLineStatus;

  @NonNull
  public final LinearLayout llActivationDate;

  @NonNull
  public final LinearLayout llCurrentFamilyPlan;

  @NonNull
  public final LinearLayout llCurrentPlan;

  /**
   * Holds the binding of an included layout rather than a View. Its own views are reached through
   * this object's fields, and its bindings run together with this one's.
   */
  @NonNull
  public final PagebaseLayoutViewEmptySubsLayoutBinding llEmpty;

  @NonNull
  public final LinearLayout llEmptyContent;

  @NonNull
  public final LinearLayout llLineStatus;

  @NonNull
  public final LinearLayout llLineStatusValue;

  @NonNull
  public final LinearLayout llLoginName;

  /**
   * Typed as the widget library's rounded background layout, so callers can use its own API
   * without casting.
   */
  @NonNull
  public final IWRoundCircleBackgroundLayout llPhone;

  @NonNull
  public final LinearLayout llPlanName;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTopContent;

  @NonNull
  public final PageBaseTabLayout tabLayout;

  @NonNull
  public final CurrencySymbolView textMoney;

  @NonNull
  public final IWTitleBar titleBar;

  @NonNull
  public final LinearLayout topInfoBg;

  @NonNull
  public final TextView tvActivationDate;

  @NonNull
  public final TextView tvActivationDateValue;

  @NonNull
  public final TextView tvCurrentPlanTips;

  @NonNull
  public final TextView tvCurrentPlanTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLineStatus;

  @NonNull
  public final TextView tvLineStatusValue;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvLoginNameValue;

  @NonNull
  public final RichTextView tvPhoneNumber;

  @NonNull
  public final TextView tvPlanList;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanNameValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnitType;

  /**
   * Receives every view already located and cast by the subclass. The argument order must match
   * what the subclass passes: many parameters share a type, so swapping two would still compile
   * but would expose the wrong view under a field.
   */
  protected FragmentPlanChangeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWThemeBackgroudView bgView, LinearLayout bottomLayout, IWButton btnNext,
      RelativeLayout clRoot, ConstraintLayout clTopContent, ImageView ivIconPhone,
      ImageView ivLineStatus, LinearLayout llActivationDate, LinearLayout llCurrentFamilyPlan,
      LinearLayout llCurrentPlan, PagebaseLayoutViewEmptySubsLayoutBinding llEmpty,
      LinearLayout llEmptyContent, LinearLayout llLineStatus, LinearLayout llLineStatusValue,
      LinearLayout llLoginName, IWRoundCircleBackgroundLayout llPhone,
      LinearLayout llPlanName, LinearLayout llTabLayout, LinearLayout mainLayout,
      RecyclerView recyclerView, RelativeLayout relTopContent, PageBaseTabLayout tabLayout,
      CurrencySymbolView textMoney, IWTitleBar titleBar, LinearLayout topInfoBg,
      TextView tvActivationDate, TextView tvActivationDateValue, TextView tvCurrentPlanTips,
      TextView tvCurrentPlanTitle, TextView tvDetail, TextView tvLineStatus,
      TextView tvLineStatusValue, TextView tvLoginName, TextView tvLoginNameValue,
      RichTextView tvPhoneNumber, TextView tvPlanList, TextView tvPlanName,
      TextView tvPlanNameValue, TextView tvTotal, TextView tvUnitType) {
    // _localFieldCount sizes the base class's table of observed objects. The subclass passes 1,
    // for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.clRoot = clRoot;
    this.clTopContent = clTopContent;
    this.ivIconPhone = ivIconPhone;
    this.ivLineStatus = ivLineStatus;
    this.llActivationDate = llActivationDate;
    this.llCurrentFamilyPlan = llCurrentFamilyPlan;
    this.llCurrentPlan = llCurrentPlan;
    this.llEmpty = llEmpty;
    this.llEmptyContent = llEmptyContent;
    this.llLineStatus = llLineStatus;
    this.llLineStatusValue = llLineStatusValue;
    this.llLoginName = llLoginName;
    this.llPhone = llPhone;
    this.llPlanName = llPlanName;
    this.llTabLayout = llTabLayout;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.relTopContent = relTopContent;
    this.tabLayout = tabLayout;
    this.textMoney = textMoney;
    this.titleBar = titleBar;
    this.topInfoBg = topInfoBg;
    this.tvActivationDate = tvActivationDate;
    this.tvActivationDateValue = tvActivationDateValue;
    this.tvCurrentPlanTips = tvCurrentPlanTips;
    this.tvCurrentPlanTitle = tvCurrentPlanTitle;
    this.tvDetail = tvDetail;
    this.tvLineStatus = tvLineStatus;
    this.tvLineStatusValue = tvLineStatusValue;
    this.tvLoginName = tvLoginName;
    this.tvLoginNameValue = tvLoginNameValue;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlanList = tvPlanList;
    this.tvPlanName = tvPlanName;
    this.tvPlanNameValue = tvPlanNameValue;
    this.tvTotal = tvTotal;
    this.tvUnitType = tvUnitType;
  }

  /**
   * Inflates a fresh view tree and returns its binding. When root is given, it supplies the parent
   * used for the root view's layout parameters even if attachToRoot is false. When attachToRoot is
   * true, the new view is also added to root.
   */
  @NonNull
  public static FragmentPlanChangeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPlanChangeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_plan_change_new through DataBindingUtil, which builds the
    // binding instance for that layout and returns it typed as this class.
    return ViewDataBinding.<FragmentPlanChangeNewBinding>inflateInternal(inflater, R.layout.fragment_plan_change_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanChangeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // In this parentless variant the result is not attached anywhere, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPlanChangeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root's XML layout parameters are not turned into
    // LayoutParams until the view is added to a parent.
    return ViewDataBinding.<FragmentPlanChangeNewBinding>inflateInternal(inflater, R.layout.fragment_plan_change_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, such as a fragment's view, instead of
   * inflating a new one.
   */
  public static FragmentPlanChangeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPlanChangeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view and the given layout id. The cast is needed
    // because it returns the general ViewDataBinding type.
    return (FragmentPlanChangeNewBinding)bind(component, view, R.layout.fragment_plan_change_new);
  }
}
