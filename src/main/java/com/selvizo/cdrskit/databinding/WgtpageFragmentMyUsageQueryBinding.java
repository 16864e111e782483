/*
 * Declares the binding for the my-usage-query layout. It holds seven views found by id and one
 * CdrsVm variable that the subclass stores through setVm. The views are a ViewPager2 with a
 * CircleIndicator3, the filter icon, a list and three text views.
 */
package com.selvizo.cdrskit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvizo.vm.cdrs.vm.CdrsVm;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding base for R.layout.wgtpage_fragment_my_usage_query.
 */
public abstract class WgtpageFragmentMyUsageQueryBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSortRule;

  @NonNull
  public final TextView tvTotalChargeValue;

  @NonNull
  public final TextView tvTotalUsageValue;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected CdrsVm mVm;

  /**
   * The seven views come in already found and cast, in the order the subclass reads them from its
   * slot array.
   */
  protected WgtpageFragmentMyUsageQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator3 indicator, ImageView ivFilter, RecyclerView recyclerView,
      TextView tvSortRule, TextView tvTotalChargeValue, TextView tvTotalUsageValue,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivFilter = ivFilter;
    this.recyclerView = recyclerView;
    this.tvSortRule = tvSortRule;
    this.tvTotalChargeValue = tvTotalChargeValue;
    this.tvTotalUsageValue = tvTotalUsageValue;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here; the subclass stores the vm, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable CdrsVm vm);

  @Nullable
  public CdrsVm getVm() {
    return mVm;
  }
}
