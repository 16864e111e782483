/*
 * Gives typed access to the account security layout, exposing its seven line-item views as final
 * fields that the protected constructor sets in one call. Callers either inflate the layout
 * through one of the four inflate overloads or wrap an existing view with bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding with settingskit_fragment_account_security as the layout id.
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

public abstract class SettingskitFragmentAccountSecurityBinding extends ViewDataBinding {
  public final ClpLineLayoutItemView llAccountCancellation;

  public final ClpLineLayoutItemView llChangePassword;

  public final ClpLineLayoutItemView llFacebook;

  public final ClpLineLayoutItemView llGoogle;

  public final ClpLineLayoutItemView llSignInAccount;

  public final ClpLineLayoutItemView llSignInEmail;

  public final ClpLineLayoutItemView llSignInMobileNumber;

  protected SettingskitFragmentAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClpLineLayoutItemView llAccountCancellation,
      ClpLineLayoutItemView llChangePassword, ClpLineLayoutItemView llFacebook,
      ClpLineLayoutItemView llGoogle, ClpLineLayoutItemView llSignInAccount,
      ClpLineLayoutItemView llSignInEmail, ClpLineLayoutItemView llSignInMobileNumber) {
    // The local field count tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccountCancellation = llAccountCancellation;
    this.llChangePassword = llChangePassword;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.llSignInAccount = llSignInAccount;
    this.llSignInEmail = llSignInEmail;
    this.llSignInMobileNumber = llSignInMobileNumber;
  }

  @NonNull
  public static SettingskitFragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitFragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when root is null, the view
    // is not attached whatever attachToRoot says.
    return ViewDataBinding.<SettingskitFragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.settingskit_fragment_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static SettingskitFragmentAccountSecurityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingskitFragmentAccountSecurityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<SettingskitFragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.settingskit_fragment_account_security, null, false, component);
  }

  @NonNull
  public static SettingskitFragmentAccountSecurityBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingskitFragmentAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (SettingskitFragmentAccountSecurityBinding)bind(component, view, R.layout.settingskit_fragment_account_security);
  }
}
