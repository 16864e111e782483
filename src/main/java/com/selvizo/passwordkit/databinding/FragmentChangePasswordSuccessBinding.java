/*
 * Gives typed access to the two views of the fragment_change_password_success layout, plus static
 * ways to create that access. Each inflate or bind overload that takes no component supplies
 * DataBindingUtil's default component and delegates to its sibling that takes an Object component.
 * Those siblings pass R.layout.fragment_change_password_success to ViewDataBinding, either to
 * inflate the layout or to wrap a view that is already inflated. Both view fields are final and
 * set once in the constructor, so a subclass must hand over both views when it is built.
 */
package com.selvizo.passwordkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.passwordkit.R;
import com.selvizo.widgetbase.IWButton;

public abstract class FragmentChangePasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnLogin;

  @NonNull
  public final TextView mainTitle;

  protected FragmentChangePasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnLogin, TextView mainTitle) {
    // The base class gets the root view and the number of observable local fields; the
    // implementation passes zero, so no field changes are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.mainTitle = mainTitle;
  }

  @NonNull
  public static FragmentChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the Object-component overload, so every inflate call ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_change_password_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view belongs to no container, and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentChangePasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_change_password_success, null, false, component);
  }

  public static FragmentChangePasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentChangePasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast; the layout id picks
    // which binding class is built for the view.
    return (FragmentChangePasswordSuccessBinding)bind(component, view, R.layout.fragment_change_password_success);
  }
}
