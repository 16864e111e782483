/*
 * Gives typed access to the account authentication layout. Its three line-item views are exposed
 * as final fields, which the protected constructor sets once. Callers either inflate the layout or
 * wrap an existing view with the static methods. Every overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to a deprecated overload, and that overload
 * reaches ViewDataBinding's inflateInternal or bind with this layout's resource id.
 */
package com.selvizo.settingskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.pagebase.widget.ClpLineLayoutItemView;
import com.selvizo.settingskit.R;

public abstract class SettingskitFragmentAccountAuthenticationBinding extends ViewDataBinding {
  public final ClpLineLayoutItemView llEmail;

  public final ClpLineLayoutItemView llPassword;

  public final ClpLineLayoutItemView llSms;

  protected SettingskitFragmentAccountAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClpLineLayoutItemView llEmail, ClpLineLayoutItemView llPassword,
      ClpLineLayoutItemView llSms) {
    // The Impl subclass passes 0 local fields, because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmail = llEmail;
    this.llPassword = llPassword;
    this.llSms = llSms;
  }

  @NonNull
  public static SettingskitFragmentAccountAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitFragmentAccountAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SettingskitFragmentAccountAuthenticationBinding>inflateInternal(inflater, R.layout.settingskit_fragment_account_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static SettingskitFragmentAccountAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must place the returned root view into a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitFragmentAccountAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingskitFragmentAccountAuthenticationBinding>inflateInternal(inflater, R.layout.settingskit_fragment_account_authentication, null, false, component);
  }

  @NonNull
  public static SettingskitFragmentAccountAuthenticationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingskitFragmentAccountAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (SettingskitFragmentAccountAuthenticationBinding)bind(component, view, R.layout.settingskit_fragment_account_authentication);
  }
}
