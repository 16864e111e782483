/*
 * Exposes the three views of the password-set confirmation layout activity_set_password_success as
 * typed fields: a login button and two text lines. Static factories inflate that layout or bind an
 * existing view of it. Each factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.loginkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.loginkit.R;
import com.selvizo.widgetbase.IWButton;

@SuppressWarnings("unchecked")
public abstract class ActivitySetPasswordSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IWButton btnLogin;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subTitle;

  /**
   * mainTitle and subTitle are both TextViews, so their argument order at any call site matters;
   * if it were reversed they would silently swap.
   */
  protected ActivitySetPasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IWButton btnLogin, TextView mainTitle, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  /**
   * Passing a parent with attachToRoot false applies its layout parameters without adding the
   * view; the method delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivitySetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordSuccessBinding>inflateInternal(inflater, R.layout.activity_set_password_success, root, attachToRoot, component);
  }

  /**
   * Suits setContentView, because the tree is inflated with no parent and left unattached.
   */
  @NonNull
  public static ActivitySetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordSuccessBinding>inflateInternal(inflater, R.layout.activity_set_password_success, null, false, component);
  }

  public static ActivitySetPasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_set_password_success.
   */
  @Deprecated
  public static ActivitySetPasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetPasswordSuccessBinding)bind(component, view, R.layout.activity_set_password_success);
  }
}
