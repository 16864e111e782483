/*
 * Holds typed references to the four views of the wgtbase_item_tablayout_special layout and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload hands the layout id to ViewDataBinding. The concrete subclass supplies the view
 * instances through the protected constructor, so the final fields are set once and never change.
 */
package com.selvizo.widgetbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.R;

public abstract class WgtbaseItemTablayoutSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvTabName;

  /**
   * Receives views already located in the inflated tree, in declared field order; _localFieldCount
   * goes on to ViewDataBinding unchanged.
   */
  protected WgtbaseItemTablayoutSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTabIcon, RelativeLayout rlContent, RelativeLayout rlIcon,
      TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon = ivTabIcon;
    this.rlContent = rlContent;
    this.rlIcon = rlIcon;
    this.tvTabName = tvTabName;
  }

  @NonNull
  public static WgtbaseItemTablayoutSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseItemTablayoutSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree comes back unattached.
    return ViewDataBinding.<WgtbaseItemTablayoutSpecialBinding>inflateInternal(inflater, R.layout.wgtbase_item_tablayout_special, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbaseItemTablayoutSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseItemTablayoutSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<WgtbaseItemTablayoutSpecialBinding>inflateInternal(inflater, R.layout.wgtbase_item_tablayout_special, null, false, component);
  }

  public static WgtbaseItemTablayoutSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbaseItemTablayoutSpecialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WgtbaseItemTablayoutSpecialBinding)bind(component, view, R.layout.wgtbase_item_tablayout_special);
  }
}
