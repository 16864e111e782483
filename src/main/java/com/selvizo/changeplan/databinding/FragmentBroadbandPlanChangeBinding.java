/*
 * Typed view holder for R.layout.fragment_broadband_plan_change. It exposes a next button, back
 * and background views, a plan info container, a RecyclerView, a SubsInfoCardView, several text
 * views including a MarqueeTextView title, and a plain View, all as final non-null fields. The
 * protected constructor receives the views in parameter order and assigns each to its field after
 * the parent constructor has run. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind. The data binding
 * library then chooses the concrete subclass and fills the fields.
 */
package com.selvizo.changeplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.basemodule.widgets.MarqueeTextView;
import com.selvizo.changeplan.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWThemeBackgroudView;
import com.selvizo.widgetbusiness.subsinfocard.SubsInfoCardView;

public abstract class FragmentBroadbandPlanChangeBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnNext;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final IWThemeBackgroudView ivBgTop;

  /**
   * Held as a RelativeLayout, so layout and child-view methods apply to it, not ImageView ones.
   */
  @NonNull
  public final RelativeLayout ivPlanInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SubsInfoCardView subsInfoCardView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMainPlan;

  @NonNull
  public final TextView tvPlanInfo;

  @NonNull
  public final TextView tvPlanList;

  /**
   * Typed as MarqueeTextView rather than TextView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleMainPlan;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View view;

  /**
   * Sixteen views arrive in field order. A subclass maps its bindings slots onto these parameters,
   * so any reordering must be mirrored there.
   */
  protected FragmentBroadbandPlanChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnNext, ConstraintLayout clRoot, ImageView ivBack,
      IWThemeBackgroudView ivBgTop, RelativeLayout ivPlanInfo, RecyclerView recyclerView,
      SubsInfoCardView subsInfoCardView, TextView tvAddress, TextView tvMainPlan, TextView tvPlanInfo,
      TextView tvPlanList, MarqueeTextView tvTitle, TextView tvTitleAddress, TextView tvTitleMainPlan,
      TextView tvTotal, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
    this.ivPlanInfo = ivPlanInfo;
    this.recyclerView = recyclerView;
    this.subsInfoCardView = subsInfoCardView;
    this.tvAddress = tvAddress;
    this.tvMainPlan = tvMainPlan;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPlanList = tvPlanList;
    this.tvTitle = tvTitle;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleMainPlan = tvTitleMainPlan;
    this.tvTotal = tvTotal;
    this.view = view;
  }

  @NonNull
  public static FragmentBroadbandPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBroadbandPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root at once, while false with a root only borrows
    // root's layout params. Both return the binding.
    return ViewDataBinding.<FragmentBroadbandPlanChangeBinding>inflateInternal(inflater, R.layout.fragment_broadband_plan_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBroadbandPlanChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBroadbandPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller is responsible for adding the root view.
    return ViewDataBinding.<FragmentBroadbandPlanChangeBinding>inflateInternal(inflater, R.layout.fragment_broadband_plan_change, null, false, component);
  }

  public static FragmentBroadbandPlanChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBroadbandPlanChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBroadbandPlanChangeBinding)bind(component, view, R.layout.fragment_broadband_plan_change);
  }
}
