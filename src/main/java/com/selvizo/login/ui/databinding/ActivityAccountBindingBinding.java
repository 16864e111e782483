/*
 * Holds typed references to the views of the activity_account_binding layout and offers static
 * ways to get an instance, either by inflating that layout or by binding a view already inflated
 * from it. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_account_binding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.selvizo.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvizo.login.ui.R;

public abstract class ActivityAccountBindingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView ivAccountFlag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAccountError;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once in a final field; a subclass must pass the views in exactly this
   * parameter order, and _localFieldCount is the number of observed fields forwarded to
   * ViewDataBinding.
   */
  protected ActivityAccountBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etAccount, EditText etSms, ImageView ivAccountFlag, ImageView ivBack,
      TextView tvAccountError, TextView tvAccountLabel, TextView tvGet, TextView tvSignUp,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAccount = etAccount;
    this.etSms = etSms;
    this.ivAccountFlag = ivAccountFlag;
    this.ivBack = ivBack;
    this.tvAccountError = tvAccountError;
    this.tvAccountLabel = tvAccountLabel;
    this.tvGet = tvGet;
    this.tvSignUp = tvSignUp;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the inflated root attaches to root only when attachToRoot is
    // true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached and takes no layout params from
    // a container.
    return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, null, false, component);
  }

  public static ActivityAccountBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result to this layout's type.
    return (ActivityAccountBindingBinding)bind(component, view, R.layout.activity_account_binding);
  }
}
