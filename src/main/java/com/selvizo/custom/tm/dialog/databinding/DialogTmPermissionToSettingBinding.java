/*
 * Gives typed access to four views of the dialog_tm_permission_to_setting layout: the left and
 * right buttons, the title and a spacer view. An instance is made only through the static inflate
 * and bind factories. Each overload without a component passes DataBindingUtil's default component
 * to the overload that takes one. All paths end in ViewDataBinding's inflateInternal or bind,
 * called with this layout's resource id.
 */
package com.selvizo.custom.tm.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.custom.tm.dialog.R;
import com.selvizo.widgetbase.IWButton;
import com.selvizo.widgetbase.IWSecondaryButton;

public abstract class DialogTmPermissionToSettingBinding extends ViewDataBinding {
  @NonNull
  public final IWSecondaryButton btnLeft;

  @NonNull
  public final IWButton btnRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSpace;

  /**
   * Stores the four views that the concrete subclass casts out of its bindings array, after the
   * base class has taken the component, the root and the count of observed fields.
   */
  protected DialogTmPermissionToSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWSecondaryButton btnLeft, IWButton btnRight, TextView tvTitle,
      View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  @NonNull
  public static DialogTmPermissionToSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default binding component; the parent and the attach flag are passed through
    // unchanged to the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTmPermissionToSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTmPermissionToSettingBinding>inflateInternal(inflater, R.layout.dialog_tm_permission_to_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller places the returned root view itself.
   */
  @NonNull
  public static DialogTmPermissionToSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTmPermissionToSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTmPermissionToSettingBinding>inflateInternal(inflater, R.layout.dialog_tm_permission_to_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast in the two-argument form assumes the
   * view is of this binding's type.
   */
  @NonNull
  public static DialogTmPermissionToSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogTmPermissionToSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTmPermissionToSettingBinding)bind(component, view, R.layout.dialog_tm_permission_to_setting);
  }
}
