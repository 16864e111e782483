/*
 * Declares typed references to the amount card's views: a title with a star marker, a unit label,
 * a RecyclerView for the amount list, and two tip areas. The class is abstract and extends the
 * data binding base; a concrete subclass resolves the views and hands them to the protected
 * constructor. Each static inflate or bind method reaches ViewDataBinding with the amount card
 * layout ID. Calls that omit a component substitute DataBindingUtil's default one.
 */
package com.selvizo.dxp.widgetbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvizo.dxp.widgetbusiness.R;

public abstract class DxpWgtbusLayoutAmountCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTipsRange;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRangeTips;

  @NonNull
  public final RelativeLayout relCardTips;

  @NonNull
  public final RecyclerView rvAmountList;

  @NonNull
  public final TextView tvAmountCardTips;

  @NonNull
  public final TextView tvAmountStar;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvRangeTips;

  /**
   * The subclass passes every view already cast to its declared type. _localFieldCount tells the
   * base class how many observable fields it must watch.
   */
  protected DxpWgtbusLayoutAmountCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTipsRange, LinearLayout llContent, LinearLayout llRangeTips,
      RelativeLayout relCardTips, RecyclerView rvAmountList, TextView tvAmountCardTips,
      TextView tvAmountStar, TextView tvAmountTitle, TextView tvAmountUnit, TextView tvRangeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTipsRange = ivTipsRange;
    this.llContent = llContent;
    this.llRangeTips = llRangeTips;
    this.relCardTips = relCardTips;
    this.rvAmountList = rvAmountList;
    this.tvAmountCardTips = tvAmountCardTips;
    this.tvAmountStar = tvAmountStar;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvRangeTips = tvRangeTips;
  }

  @NonNull
  public static DxpWgtbusLayoutAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the deprecated four-argument form with the default component, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusLayoutAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the amount card layout under root, attaching it only when
    // attachToRoot is true, and returns the binding linked to the new views.
    return ViewDataBinding.<DxpWgtbusLayoutAmountCardBinding>inflateInternal(inflater, R.layout.dxp_wgtbus_layout_amount_card, root, attachToRoot, component);
  }

  @NonNull
  public static DxpWgtbusLayoutAmountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the next overload inflates the view detached and with no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusLayoutAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a standalone root that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<DxpWgtbusLayoutAmountCardBinding>inflateInternal(inflater, R.layout.dxp_wgtbus_layout_amount_card, null, false, component);
  }

  @NonNull
  public static DxpWgtbusLayoutAmountCardBinding bind(@NonNull View view) {
    // Uses the default component so that bind works without a custom DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DxpWgtbusLayoutAmountCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for an already inflated view using the amount card layout
    // ID. The cast assumes that ID maps to this class.
    return (DxpWgtbusLayoutAmountCardBinding)bind(component, view, R.layout.dxp_wgtbus_layout_amount_card);
  }
}
