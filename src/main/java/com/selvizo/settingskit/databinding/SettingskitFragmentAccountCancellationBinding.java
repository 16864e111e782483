/*
 * Gives typed access to the account cancellation layout, exposing its continue-delete button as a
 * final field that the protected constructor sets once. The static inflate and bind methods
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads reach ViewDataBinding.inflateInternal or bind with
 * settingskit_fragment_account_cancellation as the layout id.
 */
package com.selvizo.settingskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.settingskit.R;
import com.selvizo.widgetbase.IWButton;

public abstract class SettingskitFragmentAccountCancellationBinding extends ViewDataBinding {
  public final IWButton btnContinueDel;

  protected SettingskitFragmentAccountCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnContinueDel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the button is exposed; the other bound views stay private to the subclass.
    this.btnContinueDel = btnContinueDel;
  }

  @NonNull
  public static SettingskitFragmentAccountCancellationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitFragmentAccountCancellationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<SettingskitFragmentAccountCancellationBinding>inflateInternal(inflater, R.layout.settingskit_fragment_account_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static SettingskitFragmentAccountCancellationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitFragmentAccountCancellationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false gives a detached view with no parent layout parameters
    // applied.
    return ViewDataBinding.<SettingskitFragmentAccountCancellationBinding>inflateInternal(inflater, R.layout.settingskit_fragment_account_cancellation, null, false, component);
  }

  @NonNull
  public static SettingskitFragmentAccountCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingskitFragmentAccountCancellationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (SettingskitFragmentAccountCancellationBinding)bind(component, view, R.layout.settingskit_fragment_account_cancellation);
  }
}
