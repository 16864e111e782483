/*
 * Declares the data-binding class for the password-change success layout and exposes its OK button
 * and title view. All inflate and bind factories end in ViewDataBinding, which builds the concrete
 * binding for this layout id. The overloads without a component pass DataBindingUtil's default
 * component, and the overloads that take a component are deprecated.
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
import com.selvizo.widgetbase.IWButton;

public abstract class SettingsFragmentChangeSubsPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnOk;

  @NonNull
  public final TextView mainTitle;

  protected SettingsFragmentChangeSubsPasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnOk, TextView mainTitle) {
    // The subclass finds the views in its mapped view array and passes them here; this constructor
    // only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.mainTitle = mainTitle;
  }

  @NonNull
  public static SettingsFragmentChangeSubsPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentChangeSubsPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentChangeSubsPasswordSuccessBinding>inflateInternal(inflater, R.layout.settings_fragment_change_subs_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentChangeSubsPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentChangeSubsPasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<SettingsFragmentChangeSubsPasswordSuccessBinding>inflateInternal(inflater, R.layout.settings_fragment_change_subs_password_success, null, false, component);
  }

  public static SettingsFragmentChangeSubsPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentChangeSubsPasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id, which the base bind uses
    // to choose the binding class.
    return (SettingsFragmentChangeSubsPasswordSuccessBinding)bind(component, view, R.layout.settings_fragment_change_subs_password_success);
  }
}
