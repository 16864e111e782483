/*
 * Gives typed access to the app info layout, exposing a divider view and the tvAppInfo text view
 * as final fields set by the protected constructor. The inflate and bind methods without a
 * component argument forward the default component from DataBindingUtil to the deprecated
 * overloads. Those overloads reach ViewDataBinding with settingskit_fragment_app_info as the
 * layout id.
 */
package com.selvizo.settingskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.settingskit.R;

public abstract class SettingskitFragmentAppInfoBinding extends ViewDataBinding {
  /**
   * This field is typed only as View, so callers get no widget-specific methods on it.
   */
  public final View divider;

  public final TextView tvAppInfo;

  protected SettingskitFragmentAppInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tvAppInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvAppInfo = tvAppInfo;
  }

  @NonNull
  public static SettingskitFragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitFragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the freshly inflated layout; attaching follows
    // LayoutInflater rules, so a null root means no attach.
    return ViewDataBinding.<SettingskitFragmentAppInfoBinding>inflateInternal(inflater, R.layout.settingskit_fragment_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static SettingskitFragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitFragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingskitFragmentAppInfoBinding>inflateInternal(inflater, R.layout.settingskit_fragment_app_info, null, false, component);
  }

  @NonNull
  public static SettingskitFragmentAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingskitFragmentAppInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it from the base type.
    return (SettingskitFragmentAppInfoBinding)bind(component, view, R.layout.settingskit_fragment_app_info);
  }
}
