/*
 * Holds typed references to the two views of the wgtbase_layout_svg_background layout, a
 * RelativeLayout and an ImageView, and provides static factories to inflate that layout or bind an
 * existing view of it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand the layout id
 * to ViewDataBinding. Both fields are set once by the subclass through the protected constructor.
 */
package com.selvizo.widgetbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.R;

public abstract class WgtbaseLayoutSvgBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout relBg;

  /**
   * The two views must be passed in declared order; the subclass supplies them after locating them
   * in the inflated tree.
   */
  protected WgtbaseLayoutSvgBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, RelativeLayout relBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.relBg = relBg;
  }

  @NonNull
  public static WgtbaseLayoutSvgBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutSvgBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<WgtbaseLayoutSvgBackgroundBinding>inflateInternal(inflater, R.layout.wgtbase_layout_svg_background, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbaseLayoutSvgBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutSvgBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WgtbaseLayoutSvgBackgroundBinding>inflateInternal(inflater, R.layout.wgtbase_layout_svg_background, null, false, component);
  }

  public static WgtbaseLayoutSvgBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbaseLayoutSvgBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WgtbaseLayoutSvgBackgroundBinding)bind(component, view, R.layout.wgtbase_layout_svg_background);
  }
}
