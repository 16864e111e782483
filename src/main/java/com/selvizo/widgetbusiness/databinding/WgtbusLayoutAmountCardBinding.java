/*
 * Holds typed references to the views of the wgtbus_layout_amount_card layout: the title and unit
 * texts, a RecyclerView for the amounts, a TipView and a range-tip row. Static factories inflate
 * that layout or wrap a view already inflated from it. The public inflate overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal
 * with the fixed layout id. WgtbusLayoutAmountCardBindingImpl resolves the views and supplies
 * them, in order, to the protected constructor.
 */
package com.selvizo.widgetbusiness.databinding;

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

import com.selvizo.widgetbase.tipview.TipView;
import com.selvizo.widgetbusiness.R;

public abstract class WgtbusLayoutAmountCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTipsRange;

  /**
   * This field refers to the layout's root view and not to a nested child, because the subclass
   * passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRangeTips;

  @NonNull
  public final RelativeLayout relCardTips;

  /**
   * The binding sets no adapter or layout manager on this list, so the caller has to set both
   * before any items can appear.
   */
  @NonNull
  public final RecyclerView rvAmountList;

  @NonNull
  public final TipView tipViewTop;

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
   * Arguments are matched by position with the subclass casts. For example, tvRangeTips comes last
   * and receives bindings[10], the slot mapped to R.id.tvRangeTips.
   */
  protected WgtbusLayoutAmountCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTipsRange, LinearLayout llContent,
      LinearLayout llRangeTips, RelativeLayout relCardTips, RecyclerView rvAmountList,
      TipView tipViewTop, TextView tvAmountCardTips, TextView tvAmountStar, TextView tvAmountTitle,
      TextView tvAmountUnit, TextView tvRangeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTipsRange = ivTipsRange;
    this.llContent = llContent;
    this.llRangeTips = llRangeTips;
    this.relCardTips = relCardTips;
    this.rvAmountList = rvAmountList;
    this.tipViewTop = tipViewTop;
    this.tvAmountCardTips = tvAmountCardTips;
    this.tvAmountStar = tvAmountStar;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvRangeTips = tvRangeTips;
  }

  /**
   * With attachToRoot false, root is used only for layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static WgtbusLayoutAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload ends here or at the other deprecated inflate, and both pin
   * R.layout.wgtbus_layout_amount_card.
   */
  @NonNull
  @Deprecated
  public static WgtbusLayoutAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WgtbusLayoutAmountCardBinding>inflateInternal(inflater, R.layout.wgtbus_layout_amount_card, root, attachToRoot, component);
  }

  /**
   * The inflated tree has no parent, so size and margin attributes on the root take effect only
   * once a container adds it.
   */
  @NonNull
  public static WgtbusLayoutAmountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WgtbusLayoutAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WgtbusLayoutAmountCardBinding>inflateInternal(inflater, R.layout.wgtbus_layout_amount_card, null, false, component);
  }

  /**
   * Builds a binding around an existing view instead of inflating a new one.
   */
  public static WgtbusLayoutAmountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbusLayoutAmountCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from wgtbus_layout_amount_card; a view from another
    // layout yields a different binding class.
    return (WgtbusLayoutAmountCardBinding)bind(component, view, R.layout.wgtbus_layout_amount_card);
  }
}
