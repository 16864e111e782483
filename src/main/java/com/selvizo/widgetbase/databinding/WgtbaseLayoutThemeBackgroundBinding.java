/*
 * Holds typed references to the three views of the wgtbase_layout_theme_background layout: a
 * CropImageView, a FrameLayout and a plain View. It offers static factories that inflate the
 * layout or bind an existing view of it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload, which passes the
 * layout id to ViewDataBinding. The subclass locates the views and passes them to the protected
 * constructor, so each field is assigned once.
 */
package com.selvizo.widgetbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.widgetbase.CropImageView;
import com.selvizo.widgetbase.R;

public abstract class WgtbaseLayoutThemeBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView themeBgCropview;

  @NonNull
  public final FrameLayout themeBgMainLayout;

  @NonNull
  public final View themeBgSpace;

  /**
   * Parameters follow field order; the subclass must map each located view to the matching
   * position.
   */
  protected WgtbaseLayoutThemeBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CropImageView themeBgCropview, FrameLayout themeBgMainLayout,
      View themeBgSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeBgCropview = themeBgCropview;
    this.themeBgMainLayout = themeBgMainLayout;
    this.themeBgSpace = themeBgSpace;
  }

  @NonNull
  public static WgtbaseLayoutThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<WgtbaseLayoutThemeBackgroundBinding>inflateInternal(inflater, R.layout.wgtbase_layout_theme_background, root, attachToRoot, component);
  }

  @NonNull
  public static WgtbaseLayoutThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WgtbaseLayoutThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no container layout parameters.
    return ViewDataBinding.<WgtbaseLayoutThemeBackgroundBinding>inflateInternal(inflater, R.layout.wgtbase_layout_theme_background, null, false, component);
  }

  public static WgtbaseLayoutThemeBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WgtbaseLayoutThemeBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WgtbaseLayoutThemeBackgroundBinding)bind(component, view, R.layout.wgtbase_layout_theme_background);
  }
}
